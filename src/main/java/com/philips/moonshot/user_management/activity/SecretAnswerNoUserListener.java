/*
 * Handles an API error for ForgotPasswordSecretAnswerActivity while keeping the original exception
 * captured in create. handle passes the activity, that stored exception and the mapped
 * APIException together to the static handleException.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretAnswerNoUserListener implements APIExceptionHandler{

  private final ForgotPasswordSecretAnswerActivity activity;
  /**
   * This is the raw failure given at creation, which is separate from the APIException that handle
   * receives later.
   */
  private final Exception exception;

  private SecretAnswerNoUserListener(
      ForgotPasswordSecretAnswerActivity activity,
      Exception exception
  ){
    this.activity = activity;
    this.exception = exception;
  }

  public static APIExceptionHandler create(
      ForgotPasswordSecretAnswerActivity activity,
      Exception exception
  ) {
    return new SecretAnswerNoUserListener(activity, exception);
  }
  
  @Override public void handle(
      APIException apiException
  ) {
    ForgotPasswordSecretAnswerActivity.handleException(activity, exception, apiException);
  }
}
