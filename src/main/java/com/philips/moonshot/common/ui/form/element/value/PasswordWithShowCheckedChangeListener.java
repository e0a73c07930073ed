package com.philips.moonshot.common.ui.form.element.value;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * Shows the component's password text unmasked when checked and masks it when unchecked. It holds
 * the component for as long as the button keeps this listener.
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
    if (isChecked) {
      component.passwordValueFormElement.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      component.passwordValueFormElement.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }
}
