/*
 * Returns the module's upgrade preference store on each get and rejects null with
 * NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvidesUpgradeSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvidesUpgradeSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Assertion only; a null module is not caught here when assertions are off.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // Calls the module's one preference method that carries no qualifier annotation, which builds
    // a new encrypted store per call.
    SharedPreferences provided = this.module.providesUpgradeSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvidesUpgradeSharedPreferencesFactory(module);
  }
}
