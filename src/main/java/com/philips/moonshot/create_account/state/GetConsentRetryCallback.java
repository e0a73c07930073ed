/*
 * Adapts APIExceptionHandler to GetConsentFragment.onConsentRetry. Create binds a fragment and an
 * activity, and each handle call hands both, with the received APIException, to that static
 * method.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class GetConsentRetryCallback implements APIExceptionHandler {

    private final GetConsentFragment fragment;
    private final Activity activity;

    private GetConsentRetryCallback(GetConsentFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static APIExceptionHandler create(GetConsentFragment fragment, Activity activity) {
        return new GetConsentRetryCallback(fragment, activity);
    }

    @Override
    public void handle(APIException response) {
        GetConsentFragment.onConsentRetry(fragment, activity, response);
    }
}
