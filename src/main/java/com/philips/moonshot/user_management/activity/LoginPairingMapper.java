/*
 * RxJava Func1 that casts each item to PairingService and returns what LoginActivity.access$7500
 * produces for it and the captured activity, so the mapped stream carries that result.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.icpinterface.PairingService;

import rx.functions.Func1;

final class LoginPairingMapper implements Func1 {
    private final LoginActivity activity;

    private LoginPairingMapper(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public Object call(Object object) {
        // Anything other than a PairingService fails this cast with ClassCastException.
        return LoginActivity.access$7500(this.activity,(PairingService)object);
    }

    public static Func1 create(LoginActivity loginActivity) {
        return new LoginPairingMapper(loginActivity);
    }
}
