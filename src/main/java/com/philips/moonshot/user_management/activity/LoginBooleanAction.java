/*
 * Adapts an untyped RxJava Action1 to LoginActivity: each emitted value is cast to Boolean and
 * passed with the captured activity to access$9300.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class LoginBooleanAction implements Action1 {
    private final LoginActivity activity;

    private LoginBooleanAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void call(Object object) {
        // A value that is not a Boolean throws ClassCastException here, while null passes the
        // cast.
        LoginActivity.access$9300(this.activity,(Boolean)object);
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginBooleanAction(loginActivity);
    }
}
