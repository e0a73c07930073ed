package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.pins.shinelib.SHNIntegerResultListener;
import com.philips.pins.shinelib.SHNResult;

/**
 * Passes the device's integer result, named here as battery remaining, together with its
 * SHNResult, to onBatteryLevelRead.
 */
final class BatteryListenerFactory implements SHNIntegerResultListener {
  private final MoonshineTrackerSettingsActivity activity;

  private BatteryListenerFactory(MoonshineTrackerSettingsActivity activity) {
    this.activity = activity;
  }

  public static SHNIntegerResultListener create(MoonshineTrackerSettingsActivity activity) {
    return new BatteryListenerFactory(activity);
  }

  @Override
  public void onActionCompleted(int batteryRemaining, SHNResult result) {
    MoonshineTrackerSettingsActivity.onBatteryLevelRead(activity, batteryRemaining, result);
  }
}
