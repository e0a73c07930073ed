/*
 * RxJava Action1 that casts each item to LoginActivity.LoginOutcome and passes it, with the
 * activity captured by create, to LoginActivity.access$8000.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class LoginDeviceAction implements Action1 {
    private final LoginActivity activity;

    private LoginDeviceAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void call(Object object) {
        // Any other item type fails here with ClassCastException before the activity is reached.
        LoginActivity.access$8000(this.activity,(LoginActivity.LoginOutcome)object);
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginDeviceAction(loginActivity);
    }
}
