/*
 * Returns the SMS preference store from the module on every get and refuses a null result with
 * NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class CommonAndroidServicesDaggerModule_ProvideSMSSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideSMSSharedPreferencesFactory(CommonAndroidServicesDaggerModule module)
  {
    // Only checked with assertions on; a null module otherwise surfaces in get.
    assert (module != null);
    this.module = module;
  }

  public SharedPreferences get()
  {
    // Yields a new encrypted store under the SMS name each time, and the same store feeds
    // SmsVerificationPrefs in the utilities module.
    SharedPreferences provided = this.module.provideSMSSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideSMSSharedPreferencesFactory(module);
  }
}
