/*
 * LoginActivity.ServerReadyCallback that carries one error. When onServerReady fires, the stored
 * Throwable and the activity go to LoginActivity.access$8400.
 */
package com.philips.moonshot.user_management.activity;

final class LoginFailureCallback implements LoginActivity.ServerReadyCallback {
    private final LoginActivity activity;
    private final Throwable error;

    private LoginFailureCallback(LoginActivity loginActivity,Throwable throwable) {
        this.activity = loginActivity;
        this.error = throwable;
    }

    @Override
    public void onServerReady() {
        // The error is fixed at create time, so each callback reports only the Throwable it was
        // built with.
        LoginActivity.access$8400(this.activity,this.error);
    }

    public static LoginActivity.ServerReadyCallback create(LoginActivity loginActivity,Throwable throwable) {
        return new LoginFailureCallback(loginActivity,throwable);
    }
}
