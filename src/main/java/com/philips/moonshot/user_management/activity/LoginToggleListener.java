/*
 * FormValidator.ValidationCallback bound to one LoginActivity. Each onValidated result is passed
 * straight to LoginActivity.access$7000 with that activity.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator;

final class LoginToggleListener implements FormValidator.ValidationCallback {
    private final LoginActivity activity;

    private LoginToggleListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onValidated(boolean bl) {
        // The boolean is forwarded as given, so repeated true or false results each cause a
        // separate call.
        LoginActivity.access$7000(this.activity,bl);
    }

    public static FormValidator.ValidationCallback create(LoginActivity loginActivity) {
        return new LoginToggleListener(loginActivity);
    }
}
