package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Shows the account-already-activated message on the activity for an API error, so it can serve
 * as an APIExceptionHandler.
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
    activity.dialogs.showMessage(activity, R.string.account_is_already_activated_text);
  }
}
