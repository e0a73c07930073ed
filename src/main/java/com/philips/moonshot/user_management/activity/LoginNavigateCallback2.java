/*
 * ServerReadyCallback bound to one LoginActivity. On each onServerReady it invokes
 * LoginActivity.access$7300 and holds no state besides the activity.
 */
package com.philips.moonshot.user_management.activity;

final class LoginNavigateCallback2 implements LoginActivity.ServerReadyCallback {
    private final LoginActivity activity;

    private LoginNavigateCallback2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onServerReady() {
        // No argument other than the activity is passed, so the callback's only input is the
        // activity it captured.
        LoginActivity.access$7300(this.activity);
    }

    public static LoginActivity.ServerReadyCallback create(LoginActivity loginActivity) {
        return new LoginNavigateCallback2(loginActivity);
    }
}
