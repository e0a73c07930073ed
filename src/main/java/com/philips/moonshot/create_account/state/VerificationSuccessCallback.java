/*
 * Adapts APIExceptionHandler to VerificationInfoFragment.onVerificationSuccess. Create binds a
 * fragment and an activity, and each handle call hands both, with the received APIException, to
 * that static method on the fragment class.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class VerificationSuccessCallback implements APIExceptionHandler {

    private final VerificationInfoFragment fragment;
    private final Activity activity;

    private VerificationSuccessCallback(VerificationInfoFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static APIExceptionHandler create(VerificationInfoFragment fragment, Activity activity) {
        return new VerificationSuccessCallback(fragment, activity);
    }

    @Override
    public void handle(APIException response) {
        VerificationInfoFragment.onVerificationSuccess(fragment, activity, response);
    }
}
