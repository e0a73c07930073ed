/*
 * RxJava Action1 that casts each item to StatusResponse and passes it with the captured activity
 * to LoginActivity.access$9700.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.user_management.model.StatusResponse;

import rx.functions.Action1;

final class LoginUserAction implements Action1 {
    private final LoginActivity activity;

    private LoginUserAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void call(Object object) {
        // Any item that is not a StatusResponse fails with ClassCastException before the activity
        // is called.
        LoginActivity.access$9700(this.activity,(StatusResponse)object);
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginUserAction(loginActivity);
    }
}
