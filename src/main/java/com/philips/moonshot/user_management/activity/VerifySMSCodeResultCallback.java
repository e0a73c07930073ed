package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Hands every APIException straight to VerifySMSActivity.onUserAlreadyActive for the held activity,
 * adding no handling of its own.
 */
final class VerifySMSCodeResultCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private VerifySMSCodeResultCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  public static APIExceptionHandler create(VerifySMSActivity activity) { 
    return new VerifySMSCodeResultCallback(activity);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onUserAlreadyActive(activity, apiException);
  }
}
