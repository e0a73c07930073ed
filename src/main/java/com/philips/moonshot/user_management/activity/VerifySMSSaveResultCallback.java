/*
 * Turns the static VerifySMSActivity.onVerificationCodeError into an APIExceptionHandler by
 * supplying the activity captured when the handler was created.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Hands each APIException to VerifySMSActivity.onVerificationCodeError for the held activity without
 * inspecting or changing it.
 */
final class VerifySMSSaveResultCallback implements APIExceptionHandler {
  private final VerifySMSActivity activity;

  private VerifySMSSaveResultCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  /**
   * Creates a fresh handler on each call; the constructor is private, so this is the only way to
   * obtain one.
   */
  public static APIExceptionHandler create(VerifySMSActivity activity) { 
    return new VerifySMSSaveResultCallback(activity);
  }

  @Override
  public void handle(APIException apiException) {
    VerifySMSActivity.onVerificationCodeError(activity, apiException);
  }
}
