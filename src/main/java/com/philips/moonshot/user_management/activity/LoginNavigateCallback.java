/*
 * ServerReadyCallback that calls LoginActivity.access$7200 with the activity captured by create
 * when onServerReady fires. It carries no other state.
 */
package com.philips.moonshot.user_management.activity;

final class LoginNavigateCallback implements LoginActivity.ServerReadyCallback {
    private final LoginActivity activity;

    private LoginNavigateCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onServerReady() {
        // Each onServerReady call repeats this call, because nothing here records that it already
        // ran.
        LoginActivity.access$7200(this.activity);
    }

    public static LoginActivity.ServerReadyCallback create(LoginActivity loginActivity) {
        return new LoginNavigateCallback(loginActivity);
    }
}
