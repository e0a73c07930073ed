package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * An APIExceptionHandler that pairs each API error with the Exception captured at creation and
 * hands both to AccountNotVerifiedActivity.onError.
 */
final class AccountNotVerifiedResponseListener2 implements APIExceptionHandler {
    private final AccountNotVerifiedActivity activity;
    private final Exception exception;

    private AccountNotVerifiedResponseListener2(AccountNotVerifiedActivity accountnotverifiedactivity, Exception exception) {
        activity = accountnotverifiedactivity;
        this.exception = exception;
    }

    public static APIExceptionHandler create(AccountNotVerifiedActivity accountnotverifiedactivity, Exception exception) {
        return new AccountNotVerifiedResponseListener2(accountnotverifiedactivity, exception);
    }

    @Override
    public void handle(APIException apiexception) {
        // The argument order is the activity, then the captured exception, then the APIException
        // passed to handle.
        AccountNotVerifiedActivity.onError(activity, exception, apiexception);
    }
}
