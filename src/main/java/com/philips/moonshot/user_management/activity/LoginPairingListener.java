/*
 * APIExceptionHandler tied to one LoginActivity. handle passes every received exception,
 * unchanged, to LoginActivity.access$9000, so the response to each error code is decided there.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class LoginPairingListener implements APIExceptionHandler {
    private final LoginActivity activity;

    private LoginPairingListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        LoginActivity.access$9000(this.activity,aPIException);
    }

    /**
     * The private constructor leaves this factory as the only way to build one, and the result is
     * typed as APIExceptionHandler.
     */
    public static APIExceptionHandler create(LoginActivity loginActivity) {
        return new LoginPairingListener(loginActivity);
    }
}
