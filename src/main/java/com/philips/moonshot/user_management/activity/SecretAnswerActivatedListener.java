/*
 * Adapts ForgotPasswordSecretAnswerActivity to the APIExceptionHandler callback. create binds one
 * activity, and each handle call passes that activity and the received exception to the activity's
 * static onAccountAlreadyActivated method.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretAnswerActivatedListener implements APIExceptionHandler{

  private final ForgotPasswordSecretAnswerActivity activity;

  private SecretAnswerActivatedListener(
      ForgotPasswordSecretAnswerActivity activity
  ){
    this.activity = activity;
  }

  public static APIExceptionHandler create(
      ForgotPasswordSecretAnswerActivity activity
  ) {
    return new SecretAnswerActivatedListener(activity);
  }
  
  @Override public void handle(
      APIException exception
  ) {
    // Holds no state beyond the activity, so one instance can handle repeated errors.
    ForgotPasswordSecretAnswerActivity.onAccountAlreadyActivated(activity, exception);
  }
}
