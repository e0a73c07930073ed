/*
 * Makes the static VerifySMSActivity.onUserDoesNotExist usable as an APIExceptionHandler by
 * storing the activity it must be called with.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Forwards each APIException to VerifySMSActivity.onUserDoesNotExist for the held activity; this class
 * adds no handling.
 */
final class VerifySMSSendResultCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private VerifySMSSendResultCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  /**
   * Every call builds a new handler, and the only state it holds is the given activity reference.
   */
  public static APIExceptionHandler create(VerifySMSActivity activity) { 
    return new VerifySMSSendResultCallback(activity);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onUserDoesNotExist(activity, apiException);
  }
}
