/*
 * Hands out the module's unencrypted preference store on every get and throws NullPointerException
 * on a null result.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvideUnEncryptedSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideUnEncryptedSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Evaluated only with assertions on.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // Unlike the other preference factories here, this store comes from the platform's
    // getSharedPreferences rather than from EncryptedPreferences.
    SharedPreferences provided = this.module.provideUnEncryptedSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideUnEncryptedSharedPreferencesFactory(module);
  }
}
