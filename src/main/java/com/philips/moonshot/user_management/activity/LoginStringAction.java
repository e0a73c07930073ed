/*
 * RxJava Action1 that casts each item to String and passes it, with the activity captured by
 * create, to LoginActivity.access$9200.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class LoginStringAction implements Action1 {
    private final LoginActivity activity;

    private LoginStringAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void call(Object object) {
        // Non-String items throw ClassCastException here, and null passes the cast.
        LoginActivity.access$9200(this.activity,(String)object);
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginStringAction(loginActivity);
    }
}
