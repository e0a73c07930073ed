package com.philips.moonshot.common.ui.form.element.value;

final class PasswordWithShowCallback implements d.c.b_2 {
  private final PasswordWithShowFormComponent component;

  private PasswordWithShowCallback(PasswordWithShowFormComponent component) {
    this.component = component;
  }

  public static d.c.b_2 create(PasswordWithShowFormComponent component) {
    return new PasswordWithShowCallback(component);
  }

  @Override
  public void call(Object event) {
    // The event must be a d.a.c.i. Any other type throws ClassCastException here.
    PasswordWithShowFormComponent.access$5000(component, ((d.a.c.i)event));
  }
}
