/*
 * Binds the settings screen's views and click handlers onto a MoonshineTrackerSettingsActivity,
 * and later clears those references. inject first delegates to the toolbar activity's injector so
 * inherited fields are bound. It then looks up each required view in source, casts it to its
 * field's type and assigns it. Finally it attaches a click listener built around the target to six
 * clickable rows. reset mirrors this by calling the parent reset and nulling every view field that
 * inject assigned, while the click listeners stay on their views.
 */
package com.philips.moonshot.moonshine_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;

public class MoonshineTrackerSettingsActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so if a listed id is absent from source the call
   * fails with the given description in its message, and the fields after it stay unassigned. The
   * casts assume the layout declares each id with the matching widget type; otherwise a
   * ClassCastException is thrown.
   */
  public static void inject(Finder finder, final com.philips.moonshot.moonshine_settings.MoonshineTrackerSettingsActivity target, Object source) {
    // Runs before the local bindings so fields declared by the parent activity are set too; reset
    // calls the parent reset in the same way.
    com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector.inject(finder,target, source);

    View view;
    // The quoted description only labels the field in the error raised when the view is missing
    // and does not affect the binding.
    view = finder.findRequiredView(source, R.id.choose_data_streams_textview, "field 'chooseDataStreamsTextView'");
    target.chooseDataStreamsTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.choose_wearing_position_textview, "field 'chooseWearingPositionTextView'");
    target.chooseWearingPositionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.sedentary_time_textview, "field 'sedentaryTimeTextView'");
    target.sedentaryTimeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.handedness_value_textview, "field 'handednessValueTextview'");
    target.handednessValueTextview = (TextView) view;
    view = finder.findRequiredView(source, R.id.tracker_firmware_info_subtitle, "field 'firmwareVersionView'");
    target.firmwareVersionView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tracker_serial_info_subtitle, "field 'serialNumberView'");
    target.serialNumberView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tracker_last_sync_info_title, "field 'lastSyncInfoTitle'");
    target.lastSyncInfoTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tracker_last_synced_info_subtitle, "field 'lastSyncedView'");
    target.lastSyncedView = (TextView) view;
    view = finder.findRequiredView(source, R.id.battery_textView, "field 'batteryTextView'");
    target.batteryTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tracker_image, "field 'trackerImageView'");
    target.trackerImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.battery_layout, "field 'batteryViewLayout'");
    target.batteryViewLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.battery_progress_view, "field 'batteryProgressBar'");
    target.batteryProgressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.locally_paired_details, "field 'locallyPairedDetails'");
    target.locallyPairedDetails = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.remotely_paired_details, "field 'remotelyPairedDetails'");
    target.remotelyPairedDetails = (LinearLayout) view;
    // From here on the views are not stored in fields: each is only given a listener constructed
    // with target, and the description names the activity method the binding is for.
    view = finder.findRequiredView(source, R.id.select_data_streams_field, "method 'startSelectDataStreamActivity'");
    view.setOnClickListener(
      new SelectDataStreamsClickListener(target));
    view = finder.findRequiredView(source, R.id.select_wearing_position_field, "method 'startChooseWearingPositionActivity'");
    view.setOnClickListener(
      new ChooseWearingPositionClickListener(target));
    view = finder.findRequiredView(source, R.id.sedentary_mode_field, "method 'startSedentaryModeActivity'");
    view.setOnClickListener(
      new SedentaryModeClickListener(target));
    view = finder.findRequiredView(source, R.id.btnRemoveTracker, "method 'removeMoonshine'");
    view.setOnClickListener(
      new RemoveMoonshineClickListener(target));
    view = finder.findRequiredView(source, R.id.handedness_field, "method 'startDominantHandActivity'");
    view.setOnClickListener(
      new DominantHandClickListener(target));
    view = finder.findRequiredView(source, R.id.moonshine_quick_tour, "method 'startHowToVideoActivity'");
    view.setOnClickListener(
      new HowToVideoClickListener(target));
  }

  /**
   * Undoes the field assignments made by inject for both the parent and this class. The six click
   * rows were never stored in fields, so nothing is cleared for them.
   */
  public static void reset(com.philips.moonshot.moonshine_settings.MoonshineTrackerSettingsActivity target) {
    com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector.reset(target);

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
