/*
 * RxJava Func1 that casts each item to String and returns what LoginActivity.access$7600 yields
 * for it and the captured activity.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Func1;

final class LoginStringMapper implements Func1 {
    private final LoginActivity activity;

    private LoginStringMapper(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public Object call(Object object) {
        // The mapped value is whatever access$7600 returns. A non-String input fails with
        // ClassCastException.
        return LoginActivity.access$7600(this.activity,(String)object);
    }

    public static Func1 create(LoginActivity loginActivity) {
        return new LoginStringMapper(loginActivity);
    }
}
