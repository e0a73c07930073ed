/*
 * Hands out the module's partner preference store, asking the module on every get and turning a
 * null result into a NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvidePartnerManagerSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvidePartnerManagerSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Enforced only when the JVM runs with assertions on.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // A new EncryptedPreferences under the partner store name is built on each call; nothing is
    // cached in this factory.
    SharedPreferences provided = this.module.providePartnerManagerSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvidePartnerManagerSharedPreferencesFactory(module);
  }
}
