/*
 * Serves as an Rx error callback for UpdateMyPhilipsUserInfoActivity: it shows a fixed
 * communication error message through the activity's errorNotifier, anchored to that same
 * activity.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;

/**
 * Implements the raw Action1 type, so call receives a plain Object.
 */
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
    // The error value is not used; any error shows the communication error.
    activity.errorNotifier.showMessage(activity, R.string.technical_errors_error_communicating_text);
  }
}
