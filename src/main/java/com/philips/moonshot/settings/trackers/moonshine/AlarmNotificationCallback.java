/*
 * Receives the result of a shinelib action that returns an object and hands it to
 * MoonlightAlarmActivity.onNotificationSettingsResult, typed as notification settings.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.pins.shinelib.SHNObjectResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications;

final class AlarmNotificationCallback implements SHNObjectResultListener {
  private final MoonlightAlarmActivity activity;

  private AlarmNotificationCallback(MoonlightAlarmActivity activity) {
    this.activity = activity;
  }

  public static SHNObjectResultListener create(MoonlightAlarmActivity activity) {
    return new AlarmNotificationCallback(activity);
  }

  @Override
  public void onActionCompleted(Object data, SHNResult result) {
    // The cast expects NotificationSettings: null passes through, but any other object type throws
    // ClassCastException before the activity is called.
    activity.onNotificationSettingsResult((SHNCapabilityNotifications.NotificationSettings)data, result);
  }
}
