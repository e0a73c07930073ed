/*
 * APIExceptionHandler bound to one ForgotPasswordVerificationActivity$2 owner. handle forwards
 * each exception, as received, to ForgotPasswordVerificationActivity$2.access$2800 along with that
 * owner.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class VerificationSecondResponseListener implements APIExceptionHandler {
    private final ForgotPasswordVerificationActivity$2 owner;

    private VerificationSecondResponseListener(ForgotPasswordVerificationActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void handle(APIException aPIException) {
        ForgotPasswordVerificationActivity$2.access$2800(this.owner,aPIException);
    }

    /**
     * The private constructor leaves this factory as the only way to build one, and the result is
     * typed as the interface.
     */
    public static APIExceptionHandler create(ForgotPasswordVerificationActivity$2 owner) {
        return new VerificationSecondResponseListener(owner);
    }
}
