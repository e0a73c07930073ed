/*
 * Adapts the activity's static startRemoveTrackerActivity to the confirm callback of a
 * ConfirmDialogBuilder dialog. The private constructor makes create the only way to build one.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

/**
 * Runs startRemoveTrackerActivity when the user confirms the dialog. It keeps the activity strongly
 * referenced.
 */
final class RemoveTrackerDialogListener implements ConfirmDialogBuilder.ConfirmListener {
  private final MoonshineTrackerSettingsActivity activity;

  private RemoveTrackerDialogListener(MoonshineTrackerSettingsActivity activity) {
    this.activity = activity;
  }

  public static ConfirmDialogBuilder.ConfirmListener create(MoonshineTrackerSettingsActivity activity) {
    return new RemoveTrackerDialogListener(activity);
  }

  @Override
  public void onConfirm() {
    // This is the only reaction to the dialog in this class. A repeated confirm calls
    // startRemoveTrackerActivity again.
    MoonshineTrackerSettingsActivity.startRemoveTrackerActivity(activity);
  }
}
