package com.philips.moonshot.common.ui.form.element.value;

import android.view.View;

/**
 * Re-validates the component's password on every focus change, gained or lost. The constructor
 * is private, so instances come from create.
 */
final class PasswordFocusChangeListener implements View.OnFocusChangeListener {
  private final PasswordFormComponent component;

  private PasswordFocusChangeListener(PasswordFormComponent component) {
    this.component = component;
  }

  public static View.OnFocusChangeListener create(PasswordFormComponent component) {
    return new PasswordFocusChangeListener(component);
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    component.elementValidatePassword.validate(component.passwordValueFormElement.getFormatter().getValue(), true);
  }
}
