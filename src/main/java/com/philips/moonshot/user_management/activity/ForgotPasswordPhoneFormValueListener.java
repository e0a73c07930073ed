/*
 * Ties the phone form's validation to ForgotPasswordPhoneActivity's verification button, so the
 * button is enabled only while the latest result is valid. The activity reference is its only
 * state.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator.ValidationCallback;

/**
 * Relays every validation result unchanged to sendVerificationButton.setEnabled. Instances are
 * built only through create().
 */
final class ForgotPasswordPhoneFormValueListener implements ValidationCallback {
  private final ForgotPasswordPhoneActivity activity;

  private ForgotPasswordPhoneFormValueListener(ForgotPasswordPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValidated(boolean valid) {
     // sendVerificationButton is read on every call, so it must be assigned before the validator
     // first reports.
     activity.sendVerificationButton.setEnabled(valid);
  }

  public static ValidationCallback create(ForgotPasswordPhoneActivity activity) {
    return new ForgotPasswordPhoneFormValueListener(activity);
  }
}
