/*
 * FormValidator.ValidationCallback for a ForgotPasswordVerificationActivity. Each validation
 * result is passed, together with that activity, to
 * ForgotPasswordVerificationActivity.access$5000.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator;

final class VerificationToggleListener implements FormValidator.ValidationCallback {
    private final ForgotPasswordVerificationActivity activity;

    private VerificationToggleListener(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public void onValidated(boolean valid) {
        // The flag goes through unchanged, so each validator callback causes one call, even when
        // the result is the same as the last one.
        ForgotPasswordVerificationActivity.access$5000(this.activity,valid);
    }

    public static FormValidator.ValidationCallback create(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        return new VerificationToggleListener(forgotPasswordVerificationActivity);
    }
}
