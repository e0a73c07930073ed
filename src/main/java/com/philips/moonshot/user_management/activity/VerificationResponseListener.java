/*
 * Forwards each APIException it handles, together with its ForgotPasswordVerificationActivity, to
 * ForgotPasswordVerificationActivity.access$6700, and keeps no state beyond that activity
 * reference.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class VerificationResponseListener implements APIExceptionHandler {
    private final ForgotPasswordVerificationActivity activity;

    private VerificationResponseListener(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        // Nothing here inspects the exception. Null or any error code goes through the same call.
        ForgotPasswordVerificationActivity.access$6700(this.activity,aPIException);
    }

    public static APIExceptionHandler create(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        return new VerificationResponseListener(forgotPasswordVerificationActivity);
    }
}
