package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Holds a VerifySMSActivity$3 rather than the activity itself, and forwards each APIException to
 * its onTimerResponse.
 */
final class VerifySMSTimerResponseCallback implements APIExceptionHandler {
  private final VerifySMSActivity$3 owner;

  private VerifySMSTimerResponseCallback(VerifySMSActivity$3 owner) { 
    this.owner = owner;
  }

  public static APIExceptionHandler create(VerifySMSActivity$3 owner) { 
    return new VerifySMSTimerResponseCallback(owner);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity$3.onTimerResponse(owner, apiException);
  }
}
