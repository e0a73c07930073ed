package com.philips.moonshot.user_management.activity;

final class UserInfoErrorAction implements d.c.b_2 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserInfoErrorAction(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static d.c.b_2 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserInfoErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    // An error value that is not a Throwable throws ClassCastException here instead of reaching
    // onProfileError.
    UpdateMyPhilipsUserInfoActivity.onProfileError(activity, (Throwable) error);
  }
}
