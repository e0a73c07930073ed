/*
 * Forwards RadioGroup checked changes, with the group and the new checked id unchanged, to the
 * static UpdateMyPhilipsUserInfoActivity.onGenderChecked, passing the held activity as its first
 * argument.
 */
package com.philips.moonshot.user_management.activity;

import android.widget.RadioGroup;

final class RadioGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private RadioGroupCheckedListener(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static RadioGroup.OnCheckedChangeListener create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new RadioGroupCheckedListener(activity);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    UpdateMyPhilipsUserInfoActivity.onGenderChecked(activity, group, checkedId);
  }
}
