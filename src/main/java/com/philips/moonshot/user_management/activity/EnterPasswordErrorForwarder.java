package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Keeps the error captured at creation. It is the one logged, not the APIException received
 * later, and the two are separate objects; then the generic error message is shown.
 */
final class EnterPasswordErrorForwarder implements APIExceptionHandler {
  private final EnterPasswordActivity activity;

  /**
   * Fixed at creation, so every handle() call reports this same error.
   */
  private final Exception error;

  private EnterPasswordErrorForwarder(EnterPasswordActivity activity, Exception error) {
    this.activity = activity;
    this.error = error;
  }

  @Override
  public void handle(APIException ape) {
    timber.log.Timber.e(error, "Unhandled exception occurred");
    activity.dialogHelper.showMessage(activity, R.string.gh_kba7);
  }

  public static APIExceptionHandler create(EnterPasswordActivity activity, Exception error) {
    return new EnterPasswordErrorForwarder(activity, error);
  }
}
