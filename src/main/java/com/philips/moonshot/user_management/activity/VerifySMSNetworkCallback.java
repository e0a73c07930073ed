package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Forwards each APIException to VerifySMSActivity.onValidationError for the held activity, with
 * no handling of its own.
 */
final class VerifySMSNetworkCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private VerifySMSNetworkCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  public static APIExceptionHandler create(VerifySMSActivity activity) { 
    return new VerifySMSNetworkCallback(activity);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onValidationError(activity, apiException);
  }
}
