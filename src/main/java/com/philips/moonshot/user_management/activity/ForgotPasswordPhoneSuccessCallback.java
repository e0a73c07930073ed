/*
 * Acts on the status returned for a forgot-password phone lookup. It closes the activity's
 * progress dialog, then picks the next step from the status string, carrying along the phone
 * number captured when create() was called.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;
import com.philips.moonshot.user_management.model.StatusResponse;

import rx.functions.Action1;

/**
 * Raw Action1: the argument is cast to StatusResponse, so any other type throws
 * ClassCastException, while null passes the cast and then fails at getStatus().
 */
final class ForgotPasswordPhoneSuccessCallback implements Action1 {
  private final ForgotPasswordPhoneActivity activity;

  private final String phoneNumber;

  private ForgotPasswordPhoneSuccessCallback(ForgotPasswordPhoneActivity activity, String phoneNumber) {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public void call(Object arg) {
    StatusResponse response = (StatusResponse) arg;
    // The dialog is cancelled before the switch, so it closes for every status, including ones
    // that match no case.
    activity.progressDialog.cancel();
    // A String switch compares with equals. For example, status "I" opens VerifySMSActivity with
    // the stored phone number and "I", while a null status throws NullPointerException after the
    // dialog has closed.
    switch (response.getStatus()) {
      case "A":
        ForgotPasswordSecretAnswerActivity.start(activity, phoneNumber);
        break;
      case "I":
        VerifySMSActivity.startWithPhoneAndStatus(activity, phoneNumber, "I");
        break;
      case "N":
        activity.dialogHelper.showMessage(activity, R.string.forgot_password_user_no_exist);
        break;
      default:
        break;
    }
  }

  public static Action1 create(ForgotPasswordPhoneActivity activity, String phoneNumber) {
    return new ForgotPasswordPhoneSuccessCallback(activity, phoneNumber);
  }
}
