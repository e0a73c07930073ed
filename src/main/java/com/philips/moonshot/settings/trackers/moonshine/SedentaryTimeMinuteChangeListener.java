/*
 * Forwards each NumberPicker value change to MoonTrackerSedentaryTimeActivity.onMinuteValueChange,
 * passing the picker, the old value and the new value untouched.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.widget.NumberPicker;

final class SedentaryTimeMinuteChangeListener implements NumberPicker.OnValueChangeListener {
  private final MoonTrackerSedentaryTimeActivity activity;

  private SedentaryTimeMinuteChangeListener(MoonTrackerSedentaryTimeActivity activity) {
    this.activity = activity;
  }

  public static NumberPicker.OnValueChangeListener create(MoonTrackerSedentaryTimeActivity activity) {
    return new SedentaryTimeMinuteChangeListener(activity);
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    // It holds nothing but the activity reference, so one instance can serve more than one picker.
    activity.onMinuteValueChange(picker, oldVal, newVal);
  }
}
