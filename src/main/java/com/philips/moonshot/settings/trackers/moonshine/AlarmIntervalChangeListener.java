/*
 * Forwards each NumberPicker value change to MoonlightAlarmActivity.onAlarmIntervalChange, passing
 * the picker, the old value and the new value through unchanged.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.widget.NumberPicker;

final class AlarmIntervalChangeListener implements NumberPicker.OnValueChangeListener {
  private final MoonlightAlarmActivity activity;

  private AlarmIntervalChangeListener(MoonlightAlarmActivity activity) {
    this.activity = activity;
  }

  public static NumberPicker.OnValueChangeListener create(MoonlightAlarmActivity activity) {
    return new AlarmIntervalChangeListener(activity);
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    // It holds no state besides the activity, so one instance can serve several pickers; the
    // picker argument tells the activity which one changed.
    activity.onAlarmIntervalChange(picker, oldVal, newVal);
  }
}
