package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Every APIException is passed unchanged to VerifySMSActivity.onVerificationError for the held
 * activity; this class does nothing else.
 */
final class VerifySMSUpdateResultCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private VerifySMSUpdateResultCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  public static APIExceptionHandler create(VerifySMSActivity activity) { 
    return new VerifySMSUpdateResultCallback(activity);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onVerificationError(activity, apiException);
  }
}
