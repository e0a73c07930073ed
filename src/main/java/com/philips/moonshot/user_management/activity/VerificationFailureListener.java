/*
 * APIExceptionHandler that pairs two errors: the Exception captured at create and the APIException
 * received at handle time. handle passes both, with the activity, to
 * ForgotPasswordVerificationActivity.access$6800.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class VerificationFailureListener implements APIExceptionHandler {
    private final ForgotPasswordVerificationActivity activity;
    /**
     * Fixed for the handler's life, so a reused handler reports the same original exception
     * alongside each new APIException.
     */
    private final Exception error;

    private VerificationFailureListener(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity,Exception object) {
        this.activity = forgotPasswordVerificationActivity;
        this.error = object;
    }

    @Override
    public void handle(APIException aPIException) {
        // The argument order is the activity, then the stored error, then the incoming
        // APIException.
        ForgotPasswordVerificationActivity.access$6800(this.activity,this.error,aPIException);
    }

    public static APIExceptionHandler create(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity,Exception object) {
        return new VerificationFailureListener(forgotPasswordVerificationActivity,object);
    }
}
