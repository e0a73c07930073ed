/*
 * Hands any APIException it receives to EnterPasswordActivity.onLoginApiError on the activity
 * passed to create(). It adds no handling of its own and keeps no state beyond that activity.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class EnterPasswordResponseForwarderA implements APIExceptionHandler {
  private final EnterPasswordActivity activity;

  private EnterPasswordResponseForwarderA(EnterPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(APIException e) {
    activity.onLoginApiError(e);
  }

  public static APIExceptionHandler create(EnterPasswordActivity activity) {
    return new EnterPasswordResponseForwarderA(activity);
  }
}
