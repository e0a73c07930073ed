/*
 * Returns the module's consent preference store on each get and throws NullPointerException if the
 * module ever returns null.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvideConsentSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideConsentSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Checked only when assertions are enabled.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // The module builds a fresh EncryptedPreferences for the consent name on every call, so two
    // gets return two distinct objects.
    SharedPreferences provided = this.module.provideConsentSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideConsentSharedPreferencesFactory(module);
  }
}
