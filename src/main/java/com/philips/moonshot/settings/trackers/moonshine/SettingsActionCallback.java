/*
 * Turns a ConfirmDialogBuilder confirmation into a call to
 * MoonshineTrackerSettingsActivity.onDialogConfirmed, with no data passed along.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class SettingsActionCallback implements ConfirmDialogBuilder.ConfirmListener {
  private final MoonshineTrackerSettingsActivity activity;

  private SettingsActionCallback(MoonshineTrackerSettingsActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only factory, since the constructor is private, and callers see just the
   * ConfirmListener interface.
   */
  public static ConfirmDialogBuilder.ConfirmListener create(MoonshineTrackerSettingsActivity activity) {
    return new SettingsActionCallback(activity);
  }

  @Override
  public void onConfirm() {
    activity.onDialogConfirmed();
  }
}
