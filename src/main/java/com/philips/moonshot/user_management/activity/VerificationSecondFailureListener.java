/*
 * APIExceptionHandler built around a ForgotPasswordVerificationActivity$2 owner and an Exception
 * captured at create. handle passes the owner, that stored exception and the incoming APIException
 * to ForgotPasswordVerificationActivity$2.access$4500.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class VerificationSecondFailureListener implements APIExceptionHandler {
    private final ForgotPasswordVerificationActivity$2 owner;
    private final Exception error;

    private VerificationSecondFailureListener(ForgotPasswordVerificationActivity$2 owner,Exception object) {
        this.owner = owner;
        this.error = object;
    }

    @Override
    public void handle(APIException aPIException) {
        // The stored exception is fixed per handler, so each handle call pairs it with whatever
        // new APIException arrives.
        ForgotPasswordVerificationActivity$2.access$4500(this.owner,this.error,aPIException);
    }

    public static APIExceptionHandler create(ForgotPasswordVerificationActivity$2 owner,Exception object) {
        return new VerificationSecondFailureListener(owner,object);
    }
}
