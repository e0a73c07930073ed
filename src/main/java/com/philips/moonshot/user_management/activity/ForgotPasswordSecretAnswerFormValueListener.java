/*
 * Passes each validation result from the secret-answer form to
 * ForgotPasswordSecretAnswerActivity.setEnableButton, so whatever that method enables follows the
 * latest result. create() is the only way to build one, as the constructor is private.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator.ValidationCallback;

final class ForgotPasswordSecretAnswerFormValueListener implements ValidationCallback {
  private final ForgotPasswordSecretAnswerActivity activity;

  private ForgotPasswordSecretAnswerFormValueListener(
      ForgotPasswordSecretAnswerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValidated(boolean valid) {
     activity.setEnableButton(valid);
  }

  public static ValidationCallback create(
      ForgotPasswordSecretAnswerActivity activity) {
    return new ForgotPasswordSecretAnswerFormValueListener(activity);
  }
}
