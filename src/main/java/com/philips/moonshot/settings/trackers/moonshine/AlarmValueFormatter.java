/*
 * Lets a NumberPicker get the display text for each value from
 * MoonlightAlarmActivity.formatPickerValue.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.widget.NumberPicker;

final class AlarmValueFormatter implements NumberPicker.Formatter {
  private final MoonlightAlarmActivity activity;

  private AlarmValueFormatter(MoonlightAlarmActivity activity) {
    this.activity = activity;
  }

  public static NumberPicker.Formatter create(MoonlightAlarmActivity activity) {
    return new AlarmValueFormatter(activity);
  }

  @Override
  public String format(int value) {
    // The picker shows whatever string the activity returns for that value, as it is.
    return activity.formatPickerValue(value);
  }
}
