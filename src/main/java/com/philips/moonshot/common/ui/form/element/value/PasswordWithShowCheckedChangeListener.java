package com.philips.moonshot.common.ui.form.element.value;

import android.widget.CompoundButton;

/**
 * Passes every check change, with the button and its new state, to the component. It holds the
 * component for as long as the button keeps this listener.
 */
final class PasswordWithShowCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final PasswordWithShowFormComponent component;

  private PasswordWithShowCheckedChangeListener(PasswordWithShowFormComponent component) {
    this.component = component;
  }

  public static CompoundButton.OnCheckedChangeListener create(PasswordWithShowFormComponent component) {
    return new PasswordWithShowCheckedChangeListener(component);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    PasswordWithShowFormComponent.access$4500(component, button, isChecked);
  }
}
