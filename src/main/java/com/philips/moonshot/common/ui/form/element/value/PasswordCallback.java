package com.philips.moonshot.common.ui.form.element.value;

final class PasswordCallback implements d.c.b_2 {
  private final PasswordFormComponent component;

  private PasswordCallback(PasswordFormComponent component) {
    this.component = component;
  }

  public static d.c.b_2 create(PasswordFormComponent component) {
    return new PasswordCallback(component);
  }

  @Override
  public void call(Object event) {
    // The event must be a d.a.c.i. Any other type throws ClassCastException.
    PasswordFormComponent.access$4500(component, ((d.a.c.i)event));
  }
}
