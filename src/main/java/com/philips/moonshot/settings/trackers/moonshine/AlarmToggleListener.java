/*
 * Forwards every checked-state change of a CompoundButton to
 * MoonlightAlarmActivity.onAlarmToggled, passing the button and its new state.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.widget.CompoundButton;

final class AlarmToggleListener implements CompoundButton.OnCheckedChangeListener {
  private final MoonlightAlarmActivity activity;

  private AlarmToggleListener(MoonlightAlarmActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(MoonlightAlarmActivity activity) {
    return new AlarmToggleListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // isChecked is the new state, and the button already holds it when this runs.
    activity.onAlarmToggled(buttonView, isChecked);
  }
}
