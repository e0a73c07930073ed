/*
 * Turns each form validation result into the enabled state of one Button, so the button can be
 * pressed only while the latest validation reported the form valid.
 */
package com.philips.moonshot.user_management.activity;

import android.widget.Button;

import com.philips.moonshot.common.ui.form.validation.FormValidator.ValidationCallback;

final class ButtonEnabledListener implements ValidationCallback {
  private final Button button;

  private ButtonEnabledListener(Button button) { 
    this.button = button;
  }

  public static ValidationCallback create(Button button) { 
    return new ButtonEnabledListener(button);
  }

  @Override
  public void onValidated(boolean valid) {
    button.setEnabled(valid);
  }
}
