/*
 * ServerReadyCallback that calls LoginActivity.access$7100 on the captured activity each time
 * onServerReady fires, with no other state or arguments.
 */
package com.philips.moonshot.user_management.activity;

final class LoginRetryCallback implements LoginActivity.ServerReadyCallback {
    private final LoginActivity activity;

    private LoginRetryCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onServerReady() {
        // Repeated onServerReady calls repeat this call.
        LoginActivity.access$7100(this.activity);
    }

    public static LoginActivity.ServerReadyCallback create(LoginActivity loginActivity) {
        return new LoginRetryCallback(loginActivity);
    }
}
