/*
 * APIExceptionHandler bound to one LoginActivity. Every exception given to handle goes unchanged
 * to LoginActivity.access$8900, so error handling choices are made in the activity.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class LoginSessionListener implements APIExceptionHandler {
    private final LoginActivity activity;

    private LoginSessionListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void handle(APIException aPIException) {
        LoginActivity.access$8900(this.activity,aPIException);
    }

    /**
     * Only this factory can build an instance, since the constructor is private, and the result is
     * typed as APIExceptionHandler.
     */
    public static APIExceptionHandler create(LoginActivity loginActivity) {
        return new LoginSessionListener(loginActivity);
    }
}
