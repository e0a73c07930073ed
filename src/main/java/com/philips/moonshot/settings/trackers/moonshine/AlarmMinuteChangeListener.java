/*
 * Forwards each NumberPicker value change to MoonlightAlarmActivity.onAlarmMinuteChange, passing
 * the picker and both values untouched.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.widget.NumberPicker;

final class AlarmMinuteChangeListener implements NumberPicker.OnValueChangeListener {
  private final MoonlightAlarmActivity activity;

  private AlarmMinuteChangeListener(MoonlightAlarmActivity activity) {
    this.activity = activity;
  }

  /**
   * The private constructor makes this the only factory, and the result is typed only as the
   * listener interface.
   */
  public static NumberPicker.OnValueChangeListener create(MoonlightAlarmActivity activity) {
    return new AlarmMinuteChangeListener(activity);
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    activity.onAlarmMinuteChange(picker, oldVal, newVal);
  }
}
