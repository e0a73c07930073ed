package com.philips.moonshot.user_management.activity;

final class UserInfoErrorAction implements rx.functions.Action1 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserInfoErrorAction(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static rx.functions.Action1 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserInfoErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    // An error value that is not a Throwable throws ClassCastException here instead of reaching
    // onProfileError.
    UpdateMyPhilipsUserInfoActivity.onProfileError(activity, (Throwable) error);
  }
}
