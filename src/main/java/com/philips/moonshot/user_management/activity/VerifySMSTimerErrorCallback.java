package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Keeps the Exception given at creation and passes it, with each later APIException, to
 * VerifySMSActivity.onResendUnhandledApiException on the held owner.
 */
final class VerifySMSTimerErrorCallback implements APIExceptionHandler {
  private final VerifySMSActivity owner;

  private final Exception exception;

  private VerifySMSTimerErrorCallback(VerifySMSActivity owner,
      Exception exception) { 
    this.owner = owner;
    this.exception = exception;
  }

  public static APIExceptionHandler create(VerifySMSActivity owner,
      Exception exception) { 
    return new VerifySMSTimerErrorCallback(owner, exception);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onResendUnhandledApiException(owner, exception, apiException);
  }
}
