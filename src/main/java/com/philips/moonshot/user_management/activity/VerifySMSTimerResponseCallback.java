package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Holds a VerifySMSActivity rather than the activity itself, and forwards each APIException to
 * its onTimerResponse.
 */
final class VerifySMSTimerResponseCallback implements APIExceptionHandler {
  private final VerifySMSActivity owner;

  private VerifySMSTimerResponseCallback(VerifySMSActivity owner) { 
    this.owner = owner;
  }

  public static APIExceptionHandler create(VerifySMSActivity owner) { 
    return new VerifySMSTimerResponseCallback(owner);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onResendUserAlreadyActive(owner, apiException);
  }
}
