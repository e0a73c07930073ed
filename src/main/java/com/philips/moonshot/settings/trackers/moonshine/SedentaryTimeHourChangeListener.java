/*
 * Forwards each NumberPicker value change to MoonTrackerSedentaryTimeActivity.onHourValueChange,
 * passing the picker, the old value and the new value as received.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.widget.NumberPicker;

final class SedentaryTimeHourChangeListener implements NumberPicker.OnValueChangeListener {
  private final MoonTrackerSedentaryTimeActivity activity;

  private SedentaryTimeHourChangeListener(MoonTrackerSedentaryTimeActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only factory, since the constructor is private, and callers get the plain listener
   * interface.
   */
  public static NumberPicker.OnValueChangeListener create(MoonTrackerSedentaryTimeActivity activity) {
    return new SedentaryTimeHourChangeListener(activity);
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    activity.onHourValueChange(picker, oldVal, newVal);
  }
}
