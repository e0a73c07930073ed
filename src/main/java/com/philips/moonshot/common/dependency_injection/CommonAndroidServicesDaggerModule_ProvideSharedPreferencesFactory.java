/*
 * Returns the module's default preference store on every get and rejects a null result with
 * NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Checked only when assertions are enabled.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // The default store is the one the module opens with a null name rather than one of its name
    // constants.
    SharedPreferences provided = this.module.provideSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory(module);
  }
}
