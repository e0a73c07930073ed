/*
 * Passes the completion of a shinelib action that returns only a status to
 * MoonlightAlarmActivity.onSetTimeResult, with the SHNResult unchanged.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;

final class AlarmResultCallback implements SHNResultListener {
  private final MoonlightAlarmActivity activity;

  private AlarmResultCallback(MoonlightAlarmActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only factory, because the constructor is private.
   */
  public static SHNResultListener create(MoonlightAlarmActivity activity) {
    return new AlarmResultCallback(activity);
  }

  @Override
  public void onActionCompleted(SHNResult result) {
    activity.onSetTimeResult(result);
  }
}
