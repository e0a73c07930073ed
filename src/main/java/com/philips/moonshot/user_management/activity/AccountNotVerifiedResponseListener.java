/*
 * Turns any API error it receives into one fixed notice on the owning activity. create wraps the
 * activity, and handle reuses that activity's dialogs field to show a single string resource.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Answers each APIException by showing the account-already-activated message on
 * AccountNotVerifiedActivity, and holds the activity while registered.
 */
final class AccountNotVerifiedResponseListener implements APIExceptionHandler {
    private final AccountNotVerifiedActivity activity;

    private AccountNotVerifiedResponseListener(AccountNotVerifiedActivity accountNotVerifiedActivity) {
        this.activity = accountNotVerifiedActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        // The exception is never read, so every error code gives the same message. The activity's
        // dialogs field must already be set, or this throws NullPointerException.
        this.activity.dialogs.showMessage(this.activity, R.string.account_is_already_activated_text);
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and callers see
     * only APIExceptionHandler.
     */
    public static APIExceptionHandler create(AccountNotVerifiedActivity accountNotVerifiedActivity) {
        return new AccountNotVerifiedResponseListener(accountNotVerifiedActivity);
    }
}
