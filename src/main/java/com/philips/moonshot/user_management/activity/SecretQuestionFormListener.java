/*
 * Connects a ValidationCallback to SecretQuestionInputActivity.onValidated, handing over the
 * activity captured at creation and the flag exactly as the validator reports it.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator.ValidationCallback;

final class SecretQuestionFormListener implements ValidationCallback {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionFormListener(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    public static ValidationCallback create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionFormListener(secretquestioninputactivity);
    }

    @Override
    public void onValidated(boolean flag) {
        // All decisions for a true or false flag are made in onValidated; nothing is filtered
        // here.
        SecretQuestionInputActivity.onValidated(activity, flag);
    }
}
