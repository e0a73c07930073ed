/*
 * APIExceptionHandler holding one LoginActivity. handle forwards each exception, as received, to
 * LoginActivity.access$8800, so this class makes no decision about which errors matter.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class LoginResponseListener implements APIExceptionHandler {
    private final LoginActivity activity;

    private LoginResponseListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        LoginActivity.access$8800(this.activity,aPIException);
    }

    /**
     * Returned as the interface type. The private constructor makes this factory the only way to
     * create one.
     */
    public static APIExceptionHandler create(LoginActivity loginActivity) {
        return new LoginResponseListener(loginActivity);
    }
}
