/*
 * Wraps the module's provideContext in a Factory that asks the module on every get() and refuses a
 * null answer; create is a static shorthand for the constructor.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.Context;

/**
 * Hands out the context the app utils module was built with.
 */
public final class CommonAppUtilsModule_ProvideContextFactory
  implements Factory<Context>
{
  private final CommonAppUtilsModule module;

  public CommonAppUtilsModule_ProvideContextFactory(CommonAppUtilsModule module)
  {
    // Enforced only with assertions enabled; otherwise a null module surfaces at the first get().
    assert (module != null);
    this.module = module;
  }

  public Context get()
  {
    Context provided = this.module.provideContext();
    // Failing here names the cause instead of letting a null context spread to its users.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(CommonAppUtilsModule module)
  {
    return new CommonAppUtilsModule_ProvideContextFactory(module);
  }
}
