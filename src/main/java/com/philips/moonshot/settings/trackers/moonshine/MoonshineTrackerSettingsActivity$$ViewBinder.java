/*
 * Binds the tracker settings screen's views and click handlers onto a
 * MoonshineTrackerSettingsActivity, and clears them again. bind looks up each view by resource id
 * through the Finder, casts it to the type of the matching field and stores it. It then attaches
 * click listeners to six more views, and each listener calls one of the target's handler methods.
 * unbind nulls the fourteen view fields that bind set but leaves the click listeners on their
 * views. bind has to run before the activity reads any of these fields, since until then they are
 * null.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.resources.R;

public class MoonshineTrackerSettingsActivity$$ViewBinder<T extends MoonshineTrackerSettingsActivity> implements ButterFork.ViewBinder<T> {
  /**
   * source is where the views are looked up, and each lookup's last string names the field or
   * method the view is for. The local view is reused for every lookup; only the result of each
   * cast is kept on the target.
   */
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.choose_data_streams_textview, "field 'chooseDataStreamsTextView'");
    // castView returns the view typed as the field it is assigned to, so each field gets the
    // widget class it declares: TextView here, and ImageView, LinearLayout or ProgressBar further
    // down.
    target.chooseDataStreamsTextView = finder.castView(view, R.id.choose_data_streams_textview, "field 'chooseDataStreamsTextView'");
    view = finder.findRequiredView(source, R.id.choose_wearing_position_textview, "field 'chooseWearingPositionTextView'");
    target.chooseWearingPositionTextView = finder.castView(view, R.id.choose_wearing_position_textview, "field 'chooseWearingPositionTextView'");
    view = finder.findRequiredView(source, R.id.sedentary_time_textview, "field 'sedentaryTimeTextView'");
    target.sedentaryTimeTextView = finder.castView(view, R.id.sedentary_time_textview, "field 'sedentaryTimeTextView'");
    view = finder.findRequiredView(source, R.id.handedness_value_textview, "field 'handednessValueTextview'");
    target.handednessValueTextview = finder.castView(view, R.id.handedness_value_textview, "field 'handednessValueTextview'");
    view = finder.findRequiredView(source, R.id.tracker_firmware_info_subtitle, "field 'firmwareVersionView'");
    target.firmwareVersionView = finder.castView(view, R.id.tracker_firmware_info_subtitle, "field 'firmwareVersionView'");
    view = finder.findRequiredView(source, R.id.tracker_serial_info_subtitle, "field 'serialNumberView'");
    target.serialNumberView = finder.castView(view, R.id.tracker_serial_info_subtitle, "field 'serialNumberView'");
    view = finder.findRequiredView(source, R.id.tracker_last_sync_info_title, "field 'lastSyncInfoTitle'");
    target.lastSyncInfoTitle = finder.castView(view, R.id.tracker_last_sync_info_title, "field 'lastSyncInfoTitle'");
    view = finder.findRequiredView(source, R.id.tracker_last_synced_info_subtitle, "field 'lastSyncedView'");
    target.lastSyncedView = finder.castView(view, R.id.tracker_last_synced_info_subtitle, "field 'lastSyncedView'");
    view = finder.findRequiredView(source, R.id.battery_textView, "field 'batteryTextView'");
    target.batteryTextView = finder.castView(view, R.id.battery_textView, "field 'batteryTextView'");
    view = finder.findRequiredView(source, R.id.tracker_image, "field 'trackerImageView'");
    target.trackerImageView = finder.castView(view, R.id.tracker_image, "field 'trackerImageView'");
    view = finder.findRequiredView(source, R.id.battery_layout, "field 'batteryViewLayout'");
    target.batteryViewLayout = finder.castView(view, R.id.battery_layout, "field 'batteryViewLayout'");
    view = finder.findRequiredView(source, R.id.battery_progress_view, "field 'batteryProgressBar'");
    target.batteryProgressBar = finder.castView(view, R.id.battery_progress_view, "field 'batteryProgressBar'");
    view = finder.findRequiredView(source, R.id.locally_paired_details, "field 'locallyPairedDetails'");
    target.locallyPairedDetails = finder.castView(view, R.id.locally_paired_details, "field 'locallyPairedDetails'");
    view = finder.findRequiredView(source, R.id.remotely_paired_details, "field 'remotelyPairedDetails'");
    target.remotelyPairedDetails = finder.castView(view, R.id.remotely_paired_details, "field 'remotelyPairedDetails'");
    // From here the views are not stored on the target; each one only gets a click listener.
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not run the handler twice.
    view = finder.findRequiredView(source, R.id.select_data_streams_field, "method 'startSelectDataStreamActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each listener captures target, so the handler always runs on the activity that was
        // passed to bind.
        target.startSelectDataStreamActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.select_wearing_position_field, "method 'startChooseWearingPositionActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startChooseWearingPositionActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.sedentary_mode_field, "method 'startSedentaryModeActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startSedentaryModeActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.btnRemoveTracker, "method 'removeMoonshine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.removeMoonshine();
      }
    });
    view = finder.findRequiredView(source, R.id.handedness_field, "method 'startDominantHandActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startDominantHandActivity();
      }
    });
    // Unlike the other five handlers, this one sends a broadcast instead of starting a screen
    // directly.
    view = finder.findRequiredView(source, R.id.moonshine_quick_tour, "method 'startHowToVideoActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startHowToVideoActivity();
      }
    });
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on their views and still hold the
   * target. Any code in the activity that touches these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.chooseDataStreamsTextView = null;
    target.chooseWearingPositionTextView = null;
    target.sedentaryTimeTextView = null;
    target.handednessValueTextview = null;
    target.firmwareVersionView = null;
    target.serialNumberView = null;
    target.lastSyncInfoTitle = null;
    target.lastSyncedView = null;
    target.batteryTextView = null;
    target.trackerImageView = null;
    target.batteryViewLayout = null;
    target.batteryProgressBar = null;
    target.locallyPairedDetails = null;
    target.remotelyPairedDetails = null;
  }
}
