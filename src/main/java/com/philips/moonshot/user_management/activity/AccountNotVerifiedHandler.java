package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Passes an API error with its activity to AccountNotVerifiedActivity.onApiException, so it can
 * serve as an APIExceptionHandler.
 */
final class AccountNotVerifiedHandler implements APIExceptionHandler{

  private final AccountNotVerifiedActivity activity;

  private AccountNotVerifiedHandler(
      AccountNotVerifiedActivity activity
  ){
    this.activity = activity;
  }

  public static APIExceptionHandler create(
      AccountNotVerifiedActivity activity
  ) {
    return new AccountNotVerifiedHandler(activity);
  }
  
  @Override public void handle(
      APIException exception
  ) {
    AccountNotVerifiedActivity.onApiException(activity, exception);
  }
}
