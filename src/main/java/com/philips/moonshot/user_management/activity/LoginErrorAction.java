/*
 * RxJava Action1 that takes Throwable items and sends each, with the captured activity, to
 * LoginActivity.access$9800.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class LoginErrorAction implements Action1 {
    private final LoginActivity activity;

    private LoginErrorAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void call(Object object) {
        // An item that is not a Throwable throws ClassCastException before the activity is called.
        LoginActivity.access$9800(this.activity,(Throwable)object);
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginErrorAction(loginActivity);
    }
}
