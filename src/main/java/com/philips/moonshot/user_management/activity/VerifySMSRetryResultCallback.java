/*
 * Binds a VerifySMSActivity to an APIExceptionHandler, so API errors reach its static
 * onEmailAlreadyVerified together with the right instance.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Each APIException goes unchanged to VerifySMSActivity.onEmailAlreadyVerified for the held activity;
 * nothing is handled here.
 */
final class VerifySMSRetryResultCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private VerifySMSRetryResultCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  /**
   * Each call returns a new handler bound to the given activity; nothing is cached.
   */
  public static APIExceptionHandler create(VerifySMSActivity activity) { 
    return new VerifySMSRetryResultCallback(activity);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onEmailAlreadyVerified(activity, apiException);
  }
}
