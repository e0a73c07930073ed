package com.philips.moonshot.common.ui.form.element.value;

import android.view.View;

/**
 * Re-validates the component's password on every focus change, gained or lost. It holds the
 * component for as long as the view keeps this listener.
 */
final class PasswordWithShowFocusChangeListener implements View.OnFocusChangeListener {
  private final PasswordWithShowFormComponent component;

  private PasswordWithShowFocusChangeListener(PasswordWithShowFormComponent component) {
    this.component = component;
  }

  public static View.OnFocusChangeListener create(PasswordWithShowFormComponent component) {
    return new PasswordWithShowFocusChangeListener(component);
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    component.elementValidatePassword.validate(component.passwordValueFormElement.getFormatter().getValue(), true);
  }
}
