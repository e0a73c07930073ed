package com.philips.moonshot.common.ui.form.element.value;

import android.view.View;

/**
 * Passes every focus change to the component unchanged. It holds the component for as long as the
 * view keeps this listener.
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
    PasswordWithShowFormComponent.access$2800(component, view, hasFocus);
  }
}
