package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator.ValidationCallback;

/**
 * Bridges the form validator's ValidationCallback to the static
 * ResetSecurityQuestionsActivity.onResetFormValidated, passing the activity captured at creation
 * and the validation flag unchanged.
 */
final class ResetSecurityQuestionsFormListener implements ValidationCallback {
    private final ResetSecurityQuestionsActivity activity;

    private ResetSecurityQuestionsFormListener(ResetSecurityQuestionsActivity resetsecurityquestionsactivity) {
        activity = resetsecurityquestionsactivity;
    }

    public static ValidationCallback create(ResetSecurityQuestionsActivity resetsecurityquestionsactivity) {
        return new ResetSecurityQuestionsFormListener(resetsecurityquestionsactivity);
    }

    @Override
    public void onValidated(boolean flag) {
        // No work happens here; what a true or false flag leads to is decided entirely by
        // onResetFormValidated.
        ResetSecurityQuestionsActivity.onResetFormValidated(activity, flag);
    }
}
