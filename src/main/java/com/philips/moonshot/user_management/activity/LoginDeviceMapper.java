/*
 * RxJava Func1 that maps each LoginActivity.LoginOutcome through LoginActivity.access$7900. It
 * passes along the activity and the subscriber value captured at creation, and whatever that call
 * returns becomes the mapped item.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Func1;

final class LoginDeviceMapper implements Func1 {
    private final LoginActivity activity;
    private final d.a_2 subscriber;

    private LoginDeviceMapper(LoginActivity loginActivity,d.a_2 subscriber) {
        this.activity = loginActivity;
        this.subscriber = subscriber;
    }

    @Override
    public Object call(Object object) {
        // Both captured fields are final, so every item is mapped with the same pair.
        return LoginActivity.access$7900(this.activity,this.subscriber,(LoginActivity.LoginOutcome)object);
    }

    public static Func1 create(LoginActivity loginActivity,d.a_2 subscriber) {
        return new LoginDeviceMapper(loginActivity,subscriber);
    }
}
