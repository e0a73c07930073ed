/*
 * Forwards each form validation result straight to ChangePasswordActivity.setConfirmButtonState,
 * so the confirm button follows the latest outcome. Instances come only from create() because the
 * constructor is private.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.form.validation.FormValidator.ValidationCallback;

final class ChangePasswordFormValueListener implements ValidationCallback {
  private final ChangePasswordActivity activity;

  private ChangePasswordFormValueListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValidated(boolean valid) {
     activity.setConfirmButtonState(valid);
  }

  public static ValidationCallback create(ChangePasswordActivity activity) {
    return new ChangePasswordFormValueListener(activity);
  }
}
