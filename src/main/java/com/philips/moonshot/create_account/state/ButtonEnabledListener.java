/*
 * Turns each form validation result into the enabled state of one button, so the button can be
 * pressed only while the most recently reported result was valid.
 */
package com.philips.moonshot.create_account.state;

import android.widget.Button;

import com.philips.moonshot.common.ui.form.validation.FormValidator;

final class ButtonEnabledListener implements FormValidator.ValidationCallback {

  private final Button button;

  private ButtonEnabledListener(Button button) {
    this.button = button;
  }

  public static FormValidator.ValidationCallback create(Button button) {
    return new ButtonEnabledListener(button);
  }

  @Override
  public void onValidated(boolean isValid) {
    button.setEnabled(isValid);
  }
}
