package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Routes each APIException to access$4500 of AccountNotVerifiedActivity, a separate method from
 * the access$4500 on ForgotPasswordVerificationActivity$2, and holds the activity while
 * registered.
 */
final class AccountNotVerifiedResponseListener implements APIExceptionHandler {
    private final AccountNotVerifiedActivity activity;

    private AccountNotVerifiedResponseListener(AccountNotVerifiedActivity accountNotVerifiedActivity) {
        this.activity = accountNotVerifiedActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        AccountNotVerifiedActivity.access$4500(this.activity,aPIException);
    }

    public static APIExceptionHandler create(AccountNotVerifiedActivity accountNotVerifiedActivity) {
        return new AccountNotVerifiedResponseListener(accountNotVerifiedActivity);
    }
}
