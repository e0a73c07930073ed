/*
 * Defers a consent error report. Create captures the fragment, an Exception and an activity, and a
 * later handle call passes all three, plus the APIException it receives, to
 * GetConsentFragment.onConsentError.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class GetConsentErrorCallback implements APIExceptionHandler {

    private final GetConsentFragment fragment;
    /**
     * The exception known at creation, forwarded alongside the APIException that handle receives.
     */
    private final Exception exception;
    private final Activity activity;

    private GetConsentErrorCallback(GetConsentFragment fragment, Exception exception, Activity activity) {
        this.fragment = fragment;
        this.exception = exception;
        this.activity = activity;
    }

    public static APIExceptionHandler create(GetConsentFragment fragment, Exception exception, Activity activity) {
        return new GetConsentErrorCallback(fragment, exception, activity);
    }

    @Override
    public void handle(APIException response) {
        GetConsentFragment.onConsentError(fragment, exception, activity, response);
    }
}
