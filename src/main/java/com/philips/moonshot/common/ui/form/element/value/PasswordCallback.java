/*
 * RxJava action that re-validates the component's password on each text-change event, passing the
 * new text and true to elementValidatePassword.validate. Instances come only from create.
 */
package com.philips.moonshot.common.ui.form.element.value;

final class PasswordCallback implements rx.functions.Action1 {
  /**
   * The validator is read through this reference at each call, not captured at creation.
   */
  private final PasswordFormComponent component;

  private PasswordCallback(PasswordFormComponent component) {
    this.component = component;
  }

  public static rx.functions.Action1 create(PasswordFormComponent component) {
    return new PasswordCallback(component);
  }

  @Override
  public void call(Object event) {
    // The event must be an OnTextChangeEvent. Any other type throws ClassCastException.
    component.elementValidatePassword.validate(((rx.android.widget.OnTextChangeEvent) event).text(), true);
  }
}
