package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Works like the success callback, but also carries an exception captured at creation. The
 * fragment's hook therefore sees both that exception and the one passed to handle.
 */
final class VerificationErrorCallback implements APIExceptionHandler {

    private final VerificationInfoFragment fragment;
    private final Exception exception;
    private final Activity activity;

    private VerificationErrorCallback(VerificationInfoFragment fragment, Exception exception, Activity activity) {
        this.fragment = fragment;
        this.exception = exception;
        this.activity = activity;
    }

    public static APIExceptionHandler create(VerificationInfoFragment fragment, Exception exception, Activity activity) {
        return new VerificationErrorCallback(fragment, exception, activity);
    }

    @Override
    public void handle(APIException response) {
        VerificationInfoFragment.onVerificationError(fragment, exception, activity, response);
    }
}
