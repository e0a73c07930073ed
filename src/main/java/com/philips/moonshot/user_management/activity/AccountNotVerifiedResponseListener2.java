package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * An APIExceptionHandler that, for each API error, logs the Exception captured at creation and
 * shows the communication error on AccountNotVerifiedActivity.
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
        // The captured exception is logged; the APIException passed to handle is not used.
        timber.log.Timber.e(exception, "Unhandled exception occurred");
        activity.dialogs.showMessage(activity, R.string.technical_errors_error_communicating_text);
    }
}
