/*
 * Routes an API error to one LoginActivity. create captures the activity, and handle passes it
 * with the exception to LoginActivity.access$8700, adding no logic of its own.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class LoginAccountListener implements APIExceptionHandler {
    private final LoginActivity activity;

    private LoginAccountListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        // The exception is forwarded unchanged, null included.
        LoginActivity.access$8700(this.activity,aPIException);
    }

    public static APIExceptionHandler create(LoginActivity loginActivity) {
        return new LoginAccountListener(loginActivity);
    }
}
