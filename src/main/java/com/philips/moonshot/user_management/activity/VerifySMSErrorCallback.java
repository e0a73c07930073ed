package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Pairs the Exception captured at creation with the APIException given later, and passes both to
 * onUnhandledApiException on the held activity.
 */
final class VerifySMSErrorCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private final Exception exception;

  private VerifySMSErrorCallback(VerifySMSActivity activity, Exception exception) { 
    this.activity = activity;
    this.exception = exception;
  }

  public static APIExceptionHandler create(VerifySMSActivity activity, Exception exception) { 
    return new VerifySMSErrorCallback(activity, exception);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onUnhandledApiException(activity, exception, apiException);
  }
}
