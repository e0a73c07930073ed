/*
 * Func1 over DBUserProfile items. Each profile, cast from Object, is given with the creating
 * activity to LoginActivity.access$8600, and that call's return value becomes the emitted item.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Func1;

final class LoginProfileTransformer implements Func1 {
    private final LoginActivity activity;

    private LoginProfileTransformer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public Object call(Object object) {
        // The cast enforces the input type at run time, so a wrong item type fails with
        // ClassCastException.
        return LoginActivity.access$8600(this.activity,(DBUserProfile)object);
    }

    public static Func1 create(LoginActivity loginActivity) {
        return new LoginProfileTransformer(loginActivity);
    }
}
