package com.philips.moonshot.user_management.activity;

final class UserInfoStringAction implements d.c.b_2 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserInfoStringAction(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static d.c.b_2 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserInfoStringAction(activity);
  }

  @Override
  public void call(Object value) {
    // A non-String value throws ClassCastException at this cast; null reaches onFieldChanged
    // unchanged.
    UpdateMyPhilipsUserInfoActivity.onFieldChanged(activity, (String) value);
  }
}
