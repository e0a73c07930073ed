/*
 * Connects the settings screen's layout to the activity. `bind` looks up each required view by
 * resource id and casts it into the matching field of the target. It then attaches click listeners
 * that forward taps on the setting rows and the remove button to the target's handler methods.
 * `unbind` clears the same eleven view fields so the activity stops holding them. The listeners
 * stay attached to the views. `bind` must run once the target's content view exists, because every
 * lookup here is marked required. The text passed with each id names the field or method that
 * needed the view.
 */
package com.philips.moonshot.settings.trackers.moonlight;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

/**
 * Suppresses the unchecked-cast warnings from `castView`, which returns whatever view subtype the
 * target field is declared as.
 */
@SuppressWarnings("unchecked")
public class MoonlightTrackerSettingsActivity$$ViewBinder<T extends MoonlightTrackerSettingsActivity> implements ButterFork.ViewBinder<T> {
    /**
     * Fills all view fields first and then wires the listeners. `finder` decides how views are
     * found inside `source`, which is the activity when called from `ButterFork.bind(this)`.
     */
    @Override
    public void bind(final ButterFork.Finder finder, final T target, Object source) {
        target.chooseDataStreamsTextView = finder.castView(finder.findRequiredView(source, R.id.moonlight_choose_data_streams_textview, "field 'chooseDataStreamsTextView'"), R.id.moonlight_choose_data_streams_textview, "field 'chooseDataStreamsTextView'");
        target.chooseWearingPositionTextView = finder.castView(finder.findRequiredView(source, R.id.moonlight_choose_wearing_position_textview, "field 'chooseWearingPositionTextView'"), R.id.moonlight_choose_wearing_position_textview, "field 'chooseWearingPositionTextView'");
        target.sedentaryTimeTextView = finder.castView(finder.findRequiredView(source, R.id.moonlight_sedentary_time_textview, "field 'sedentaryTimeTextView'"), R.id.moonlight_sedentary_time_textview, "field 'sedentaryTimeTextView'");
        target.handednessValueTextview = finder.castView(finder.findRequiredView(source, R.id.moonlight_handedness_value_textview, "field 'handednessValueTextview'"), R.id.moonlight_handedness_value_textview, "field 'handednessValueTextview'");
        target.locallyPairedDetails = finder.castView(finder.findRequiredView(source, R.id.moonlight_locally_paired_details, "field 'locallyPairedDetails'"), R.id.moonlight_locally_paired_details, "field 'locallyPairedDetails'");
        target.remotelyPairedDetails = finder.castView(finder.findRequiredView(source, R.id.moonlight_remotely_paired_details, "field 'remotelyPairedDetails'"), R.id.moonlight_remotely_paired_details, "field 'remotelyPairedDetails'");
        target.firmwareVersionView = finder.castView(finder.findRequiredView(source, R.id.moonlight_tracker_firmware_version, "field 'firmwareVersionView'"), R.id.moonlight_tracker_firmware_version, "field 'firmwareVersionView'");
        target.serialNumberView = finder.castView(finder.findRequiredView(source, R.id.moonlight_tracker_serial_number, "field 'serialNumberView'"), R.id.moonlight_tracker_serial_number, "field 'serialNumberView'");
        target.lastSyncedView = finder.castView(finder.findRequiredView(source, R.id.moonlight_tracker_last_synced, "field 'lastSyncedView'"), R.id.moonlight_tracker_last_synced, "field 'lastSyncedView'");
        target.headerView = finder.castView(finder.findRequiredView(source, R.id.moonlight_tracker_header_view, "field 'headerView'"), R.id.moonlight_tracker_header_view, "field 'headerView'");
        target.alarmTextView = finder.castView(finder.findRequiredView(source, R.id.alarm_time_textview, "field 'alarmTextView'"), R.id.alarm_time_textview, "field 'alarmTextView'");
		// One local variable is reused for each clickable row. These views are needed only to
		// attach a listener and are never stored on the target.
		View view;
		view = finder.findRequiredView(source, R.id.moonlight_select_data_streams_field, "method 'startSelectDataStreamActivity'");
        // The debouncing listener filters rapid repeated taps, so a quick double tap does not open
        // the same sub-screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startSelectDataStreamActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.moonlight_select_wearing_position_field, "method 'startChooseWearingPositionActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startChooseWearingPositionActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.moonlight_sedentary_mode_field, "method 'startSedentaryModeActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startSedentaryModeActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.moonlight_alarmfield, "method 'startAlarmActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startAlarmActivity();
            }
        });
        // Forwards to `removeMoonlight`, which either asks for confirmation or shows a network
        // error, depending on connectivity.
        view = finder.findRequiredView(source, R.id.moonlight_btnRemoveTracker, "method 'removeMoonlight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.removeMoonlight();
            }
        });
        view = finder.findRequiredView(source, R.id.moonlight_handedness_field, "method 'startDominantHandActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startDominantHandActivity();
            }
        });
        // The quick-tour row sends a broadcast through `startHowToVideoActivity` rather than
        // opening a screen directly.
        view = finder.findRequiredView(source, R.id.moonlight_quick_tour, "method 'startHowToVideoActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startHowToVideoActivity();
            }
        });
    }

    /**
     * Clears exactly the eleven fields set in `bind`. After this, any code reading those fields
     * gets null. Click listeners are left on the views.
     */
    @Override
    public void unbind(T target) {
        target.chooseDataStreamsTextView = null;
        target.chooseWearingPositionTextView = null;
        target.sedentaryTimeTextView = null;
        target.handednessValueTextview = null;
        target.locallyPairedDetails = null;
        target.remotelyPairedDetails = null;
        target.firmwareVersionView = null;
        target.serialNumberView = null;
        target.lastSyncedView = null;
        target.headerView = null;
        target.alarmTextView = null;
    }
}
