/*
 * RxJava Func1 that casts each item to DBUserProfile and maps it through LoginActivity.access$8500
 * with the captured activity. The returned object replaces the profile downstream.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Func1;

final class LoginProfileMapper implements Func1 {
    private final LoginActivity activity;

    private LoginProfileMapper(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public Object call(Object object) {
        // A non-DBUserProfile item throws ClassCastException here, and null passes through to the
        // activity method.
        return LoginActivity.access$8500(this.activity,(DBUserProfile)object);
    }

    public static Func1 create(LoginActivity loginActivity) {
        return new LoginProfileMapper(loginActivity);
    }
}
