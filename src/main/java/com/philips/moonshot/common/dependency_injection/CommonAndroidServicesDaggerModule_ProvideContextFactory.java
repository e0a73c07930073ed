/*
 * Turns the module's provideContext method into a Factory: each get() calls the module again and
 * returns its context, and create is a static shorthand for the constructor.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.Context;

/**
 * Hands out the context the android services module was built with.
 */
public final class CommonAndroidServicesDaggerModule_ProvideContextFactory
  implements Factory<Context>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideContextFactory(CommonAndroidServicesDaggerModule module)
  {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert (module != null);
    this.module = module;
  }

  public Context get()
  {
    Context provided = this.module.provideContext();
    // A null context fails here at once rather than later in whatever uses it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideContextFactory(module);
  }
}
