/*
 * Func1 over String items that returns the result of LoginActivity.access$7700 for each item and
 * the captured activity as the mapped value.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Func1;

final class LoginStringMapper2 implements Func1 {
    private final LoginActivity activity;

    private LoginStringMapper2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public Object call(Object object) {
        // A wrong item type throws ClassCastException at this cast.
        return LoginActivity.access$7700(this.activity,(String)object);
    }

    public static Func1 create(LoginActivity loginActivity) {
        return new LoginStringMapper2(loginActivity);
    }
}
