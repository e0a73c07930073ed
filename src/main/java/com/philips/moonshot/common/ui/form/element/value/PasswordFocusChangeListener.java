package com.philips.moonshot.common.ui.form.element.value;

import android.view.View;

/**
 * Passes every focus change to the component with the same view and flag. The constructor is
 * private, so instances come from create.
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
    PasswordFormComponent.access$2800(component, view, hasFocus);
  }
}
