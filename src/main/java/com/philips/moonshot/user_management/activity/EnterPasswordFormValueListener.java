/*
 * Connects the password form's validator to EnterPasswordActivity.resetButton, enabling the button
 * while the form is valid and disabling it otherwise.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator.ValidationCallback;

/**
 * Relays every validation result unchanged to resetButton.setEnabled. Instances are built only
 * through create().
 */
final class EnterPasswordFormValueListener implements ValidationCallback {
  private final EnterPasswordActivity activity;

  private EnterPasswordFormValueListener(EnterPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValidated(boolean valid) {
     // resetButton is read on each callback, so it must already be assigned when validation first
     // reports.
     activity.resetButton.setEnabled(valid);
  }

  public static ValidationCallback create(EnterPasswordActivity activity) {
    return new EnterPasswordFormValueListener(activity);
  }
}
