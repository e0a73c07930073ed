/*
 * Carries a position fixed at creation through a shinelib action that returns an object. When the
 * action completes, it hands the position, the data as a Short and the SHNResult to
 * MoonTrackerSedentaryTimeActivity.onSedentaryTimeResult.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.pins.shinelib.SHNObjectResultListener;
import com.philips.pins.shinelib.SHNResult;

final class SedentaryTimeResultCallback implements SHNObjectResultListener {
  private final MoonTrackerSedentaryTimeActivity activity;
  private final int position;

  private SedentaryTimeResultCallback(MoonTrackerSedentaryTimeActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static SHNObjectResultListener create(MoonTrackerSedentaryTimeActivity activity, int position) {
    return new SedentaryTimeResultCallback(activity, position);
  }

  @Override
  public void onActionCompleted(Object data, SHNResult result) {
    // The cast accepts a Short or null; any other type throws ClassCastException.
    activity.onSedentaryTimeResult(position, (Short)data, result);
  }
}
