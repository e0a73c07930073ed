package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import timber.log.Timber;

/**
 * Works like the success callback, but also carries an exception captured at creation. As the
 * fragment's catch-all rule does, it logs that exception and shows the generic error.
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
        Timber.e(exception, "Unhandled exception occurred");
        fragment.notificationDialogs.showMessage(activity, R.string.technical_errors_an_error_happened_text);
    }
}
