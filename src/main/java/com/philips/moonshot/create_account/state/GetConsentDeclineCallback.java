/*
 * Adapts APIExceptionHandler to GetConsentFragment.onConsentDecline. Create binds a fragment and
 * an activity, and each handle call hands both, together with the received APIException, to that
 * static method.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class GetConsentDeclineCallback implements APIExceptionHandler {

    private final GetConsentFragment fragment;
    private final Activity activity;

    private GetConsentDeclineCallback(GetConsentFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static APIExceptionHandler create(GetConsentFragment fragment, Activity activity) {
        return new GetConsentDeclineCallback(fragment, activity);
    }

    @Override
    public void handle(APIException response) {
        GetConsentFragment.onConsentDecline(fragment, activity, response);
    }
}
