/*
 * Casts each received value to Gender and forwards it with the held activity to
 * UpdateMyPhilipsUserInfoActivity.onGenderSelected; null passes the cast, and any other type
 * throws ClassCastException.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.Gender;

final class UserInfoUiAction implements d.c.b_2 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserInfoUiAction(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static d.c.b_2 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserInfoUiAction(activity);
  }

  @Override
  public void call(Object value) {
    UpdateMyPhilipsUserInfoActivity.onGenderSelected(activity, (Gender) value);
  }
}
