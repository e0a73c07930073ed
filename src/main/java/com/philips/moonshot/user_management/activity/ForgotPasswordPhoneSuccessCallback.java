package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.user_management.model.StatusResponse;

import rx.functions.Action1;

/**
 * Raw Action1: the argument is cast to StatusResponse, so any other type throws
 * ClassCastException, while null passes through.
 */
final class ForgotPasswordPhoneSuccessCallback implements Action1 {
  private final ForgotPasswordPhoneActivity activity;

  /**
   * Captured at creation, so the response is always paired with this number.
   */
  private final String phoneNumber;

  private ForgotPasswordPhoneSuccessCallback(ForgotPasswordPhoneActivity activity, String phoneNumber) {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public void call(Object arg) {
     activity.onSmsCodeResponse(phoneNumber, (StatusResponse) arg);
  }

  public static Action1 create(ForgotPasswordPhoneActivity activity, String phoneNumber) {
    return new ForgotPasswordPhoneSuccessCallback(activity, phoneNumber);
  }
}
