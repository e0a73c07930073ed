/*
 * Defers an error report. Create captures the fragment, an Exception and an activity, and a later
 * handle call passes all three, plus the APIException it receives, to
 * AccountInfoFragment.onAccountInfoError.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class AccountInfoErrorCallback implements APIExceptionHandler {

    private final AccountInfoFragment fragment;
    /**
     * The exception known when the callback was built. It is kept apart from the APIException that
     * arrives later in handle.
     */
    private final Exception exception;
    private final Activity activity;

    private AccountInfoErrorCallback(AccountInfoFragment fragment, Exception exception, Activity activity) {
        this.fragment = fragment;
        this.exception = exception;
        this.activity = activity;
    }

    public static APIExceptionHandler create(AccountInfoFragment fragment, Exception exception, Activity activity) {
        return new AccountInfoErrorCallback(fragment, exception, activity);
    }

    @Override
    public void handle(APIException response) {
        // Argument order is fragment, stored exception, activity, then the received APIException.
        AccountInfoFragment.onAccountInfoError(fragment, exception, activity, response);
    }
}
