/*
 * Adapts an untyped RxJava Action1 into a call to LoginActivity.onProfileLoaded. Each call passes
 * the activity and Observable captured at creation together with the emitted value cast to
 * DBUserProfile.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.Observable;
import rx.functions.Action1;

final class LoginProfileCallback implements Action1 {
    private final LoginActivity activity;
    private final Observable observable;

    private LoginProfileCallback(LoginActivity loginactivity, Observable observable) {
        activity = loginactivity;
        this.observable = observable;
    }

    public static Action1 create(LoginActivity loginactivity, Observable observable) {
        return new LoginProfileCallback(loginactivity, observable);
    }

    @Override
    public void call(Object obj) {
        // An emitted value that is not a DBUserProfile throws ClassCastException here; a null
        // passes the cast.
        LoginActivity.onProfileLoaded(activity, observable, (DBUserProfile)obj);
    }
}
