/*
 * RxJava Func1 that casts each item to AuthTokenResponse and returns LoginActivity.access$7400's
 * result for it and the captured activity, so that result flows downstream.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.user_management.model.AuthTokenResponse;

import rx.functions.Func1;

final class LoginUserModelMapper implements Func1 {
    private final LoginActivity activity;

    private LoginUserModelMapper(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public Object call(Object object) {
        // Non-AuthTokenResponse items throw ClassCastException here, and null passes through.
        return LoginActivity.access$7400(this.activity,(AuthTokenResponse)object);
    }

    public static Func1 create(LoginActivity loginActivity) {
        return new LoginUserModelMapper(loginActivity);
    }
}
