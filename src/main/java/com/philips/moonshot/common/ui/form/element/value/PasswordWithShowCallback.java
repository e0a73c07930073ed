/*
 * RxJava action for the show-password variant. On each text-change event it passes the event's
 * text and true to the component's password validator. The private constructor leaves create as
 * the only way to build one.
 */
package com.philips.moonshot.common.ui.form.element.value;

final class PasswordWithShowCallback implements rx.functions.Action1 {
  private final PasswordWithShowFormComponent component;

  private PasswordWithShowCallback(PasswordWithShowFormComponent component) {
    this.component = component;
  }

  public static rx.functions.Action1 create(PasswordWithShowFormComponent component) {
    return new PasswordWithShowCallback(component);
  }

  @Override
  public void call(Object event) {
    // The event must be an OnTextChangeEvent. Any other type throws ClassCastException here.
    component.elementValidatePassword.validate(((rx.android.widget.OnTextChangeEvent) event).text(), true);
  }
}
