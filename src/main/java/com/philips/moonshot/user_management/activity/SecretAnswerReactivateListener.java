/*
 * Routes an API error to ForgotPasswordSecretAnswerActivity.onReactivationError. create binds one
 * activity, and handle passes it with the exception. No other state is kept, so the instance can
 * serve repeated errors.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretAnswerReactivateListener implements APIExceptionHandler{

  private final ForgotPasswordSecretAnswerActivity activity;

  private SecretAnswerReactivateListener(
      ForgotPasswordSecretAnswerActivity activity
  ){
    this.activity = activity;
  }

  public static APIExceptionHandler create(
      ForgotPasswordSecretAnswerActivity activity
  ) {
    return new SecretAnswerReactivateListener(activity);
  }
  
  @Override public void handle(
      APIException exception
  ) {
    ForgotPasswordSecretAnswerActivity.onReactivationError(activity, exception);
  }
}
