/*
 * Binds the settings screen's views to the activity's fields and wires four click targets to its
 * handler methods, while reset undoes the field binding. inject must run after the layout is set,
 * since every lookup goes through the finder against the source view tree. Both methods first hand
 * off to the toolbar parent's binder, so inherited fields are handled before this screen's own.
 */
package com.philips.moonshot.wearing_positions;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderTextInfoView;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderView;

public class SunshineTrackerSettingsActivity$$ViewInjector {
    /**
     * Each findRequiredView call looks up an id in source and fails with the given description if
     * the id is absent, so the layout must contain every id used here. The target is final so the
     * anonymous listeners can call back into it.
     */
    public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.wearing_positions.SunshineTrackerSettingsActivity target, Object source) {
        // Runs the parent activity's binding first, so toolbar fields declared higher up the
        // hierarchy are filled before this class's own fields.
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);

        target.chooseDataStreamsTextView = (TextView) finder.findRequiredView(source, R.id.choose_data_streams_textview, "field 'chooseDataStreamsTextView'");
        target.chooseWearingPositionTextView = (TextView) finder.findRequiredView(source, R.id.choose_wearing_position_textview, "field 'chooseWearingPositionTextView'");
        target.sedentaryTimeTextView = (TextView) finder.findRequiredView(source, R.id.sedentary_time_textview, "field 'sedentaryTimeTextView'");
        target.headerView = (TrackerSettingsHeaderView) finder.findRequiredView(source, R.id.tracker_header_view, "field 'headerView'");
        target.firmwareVersionView = (TrackerSettingsHeaderTextInfoView) finder.findRequiredView(source, R.id.tracker_firmware_version, "field 'firmwareVersionView'");
        target.serialNumberView = (TrackerSettingsHeaderTextInfoView) finder.findRequiredView(source, R.id.tracker_serial_number, "field 'serialNumberView'");
        target.lastSyncedView = (TrackerSettingsHeaderTextInfoView) finder.findRequiredView(source, R.id.tracker_last_synced, "field 'lastSyncedView'");
        // The remove button is both stored in a field and given a click listener, so one lookup
        // serves both uses and the description names both.
        View removeButton = finder.findRequiredView(source, R.id.btnRemoveTracker, "field 'removeButton' and method 'removeSunshine'");
        target.removeButton = (Button) removeButton;
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.removeSunshine();
            }
        });
        target.sunshineLocallyPairedDetailsLayout = (LinearLayout) finder.findRequiredView(source, R.id.sunshine_locally_paired_details, "field 'sunshineLocallyPairedDetailsLayout'");
        target.sunshineRemotelyPairedDetailsLayout = (LinearLayout) finder.findRequiredView(source, R.id.sunshine_remotely_paired_details, "field 'sunshineRemotelyPairedDetailsLayout'");

        // The three row containers bound from here on only get listeners and are never stored in
        // fields, which is why reset has nothing of theirs to clear.
        View selectDataStreamsField = finder.findRequiredView(source, R.id.select_data_streams_field, "method 'startSelectDataStreamActivity'");
        selectDataStreamsField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.startSelectDataStreamActivity();
            }
        });

        View selectWearingPositionField = finder.findRequiredView(source, R.id.select_wearing_position_field, "method 'startChooseWearingPositionActivity'");
        selectWearingPositionField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.startChooseWearingPositionActivity();
            }
        });

        View sedentarModeField = finder.findRequiredView(source, R.id.sedentary_mode_field, "method 'startSedentaryModeActivity'");
        sedentarModeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.startSedentaryModeActivity();
            }
        });
    }

    /**
     * Nulls every field that inject assigned, so the activity stops holding those views; the click
     * listeners set on the views are left in place.
     */
    public static void reset(com.philips.moonshot.wearing_positions.SunshineTrackerSettingsActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);

        target.chooseDataStreamsTextView = null;
        target.chooseWearingPositionTextView = null;
        target.sedentaryTimeTextView = null;
        target.headerView = null;
        target.firmwareVersionView = null;
        target.serialNumberView = null;
        target.lastSyncedView = null;
        target.removeButton = null;
        target.sunshineLocallyPairedDetailsLayout = null;
        target.sunshineRemotelyPairedDetailsLayout = null;
    }
}
