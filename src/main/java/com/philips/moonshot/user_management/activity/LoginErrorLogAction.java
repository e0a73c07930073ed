/*
 * Stateless Action1 shared as a single instance built in the static initializer. call passes each
 * Throwable to the static LoginActivity.access$9400, and no activity is involved.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class LoginErrorLogAction implements Action1 {
    private static final LoginErrorLogAction INSTANCE;

    private LoginErrorLogAction() {}

    @Override
    public void call(Object object) {
        LoginActivity.access$9400((Throwable)object);
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    static {
        // Created once when the class loads, and getInstance returns this object on every call.
        INSTANCE = new LoginErrorLogAction();
    }
}
