/*
 * Action1 bound to one LoginActivity. Each item is cast to Throwable and forwarded with that
 * activity to LoginActivity.access$8200.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class LoginErrorListener implements Action1 {
    private final LoginActivity activity;

    private LoginErrorListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void call(Object object) {
        // The cast rejects non-Throwable items with ClassCastException, so the activity method is
        // not reached for them.
        LoginActivity.access$8200(this.activity,(Throwable)object);
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginErrorListener(loginActivity);
    }
}
