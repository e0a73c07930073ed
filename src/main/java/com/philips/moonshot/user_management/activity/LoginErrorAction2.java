/*
 * Action1 that casts each incoming item to Throwable and hands it, together with the activity
 * given to create, to LoginActivity.access$8100.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class LoginErrorAction2 implements Action1 {
    private final LoginActivity activity;

    private LoginErrorAction2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void call(Object object) {
        // An item of the wrong type fails the cast with ClassCastException, and null is passed
        // through.
        LoginActivity.access$8100(this.activity,(Throwable)object);
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginErrorAction2(loginActivity);
    }
}
