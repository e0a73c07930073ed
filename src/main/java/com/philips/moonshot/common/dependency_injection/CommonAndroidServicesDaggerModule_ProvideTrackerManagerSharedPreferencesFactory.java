/*
 * Passes through the module's tracker preference store on each get, turning a null result into a
 * NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvideTrackerManagerSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideTrackerManagerSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Active only with assertions on; a null module otherwise breaks at the first get.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // Each call yields a new EncryptedPreferences under the trackers store name, so separate gets
    // do not share an object.
    SharedPreferences provided = this.module.provideTrackerManagerSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideTrackerManagerSharedPreferencesFactory(module);
  }
}
