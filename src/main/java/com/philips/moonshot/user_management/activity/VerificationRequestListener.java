/*
 * APIExceptionHandler bound to one ForgotPasswordVerificationActivity. handle passes each received
 * exception, unchanged, to ForgotPasswordVerificationActivity.access$6600, so all choices about
 * the error are made there.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class VerificationRequestListener implements APIExceptionHandler {
    private final ForgotPasswordVerificationActivity activity;

    private VerificationRequestListener(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        ForgotPasswordVerificationActivity.access$6600(this.activity,aPIException);
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and the result is
     * exposed only as APIExceptionHandler.
     */
    public static APIExceptionHandler create(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        return new VerificationRequestListener(forgotPasswordVerificationActivity);
    }
}
