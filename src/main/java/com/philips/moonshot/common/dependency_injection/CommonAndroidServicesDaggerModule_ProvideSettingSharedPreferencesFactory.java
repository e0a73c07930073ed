/*
 * Supplies the module's settings preference store on each get and fails with NullPointerException
 * if the module returns null.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Assertion only, so it is inactive in a JVM without assertions enabled.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // The module constructs a new EncryptedPreferences under the settings name per call; this
    // factory keeps no instance of its own.
    SharedPreferences provided = this.module.provideSettingSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory(module);
  }
}
