/*
 * APIExceptionHandler bound to one LoginActivity. handle forwards the received exception,
 * unchanged, to LoginActivity.access$9100, so every handling choice is made in that activity.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class LoginDeviceListener implements APIExceptionHandler {
    private final LoginActivity activity;

    private LoginDeviceListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        LoginActivity.access$9100(this.activity,aPIException);
    }

    /**
     * Returned as the interface type. The private constructor makes this factory the only way to
     * build one.
     */
    public static APIExceptionHandler create(LoginActivity loginActivity) {
        return new LoginDeviceListener(loginActivity);
    }
}
