/*
 * Adapts the static VerifySMSActivity.onSecurityAnswersAlreadySet to the APIExceptionHandler
 * interface by supplying the activity instance captured at creation.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Forwards each APIException to VerifySMSActivity.onSecurityAnswersAlreadySet for the held activity; any handling
 * happens there, not here.
 */
final class VerifySMSLoadResultCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private VerifySMSLoadResultCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  /**
   * Returns a new handler on each call; handlers share nothing except the activity they were
   * given.
   */
  public static APIExceptionHandler create(VerifySMSActivity activity) { 
    return new VerifySMSLoadResultCallback(activity);
  }

  @Override
  public void handle(APIException apiException) {
    // The activity is passed first because the static method takes it explicitly.
    VerifySMSActivity.onSecurityAnswersAlreadySet(activity, apiException);
  }
}
