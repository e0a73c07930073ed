/*
 * Forwards each NumberPicker value change to MoonlightAlarmActivity.onAlarmHourChange, passing the
 * picker, the old value and the new value unchanged.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.widget.NumberPicker;

final class AlarmHourChangeListener implements NumberPicker.OnValueChangeListener {
  private final MoonlightAlarmActivity activity;

  private AlarmHourChangeListener(MoonlightAlarmActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only way to build one, because the constructor is private.
   */
  public static NumberPicker.OnValueChangeListener create(MoonlightAlarmActivity activity) {
    return new AlarmHourChangeListener(activity);
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    activity.onAlarmHourChange(picker, oldVal, newVal);
  }
}
