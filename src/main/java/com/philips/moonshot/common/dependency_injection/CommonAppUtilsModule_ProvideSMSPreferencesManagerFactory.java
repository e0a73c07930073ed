/*
 * Each get() first takes SharedPreferences from the provider and then passes them to the module's
 * provideSMSPreferencesManager, so the preferences are resolved anew on every call. A null from
 * the module becomes a NullPointerException, and create is a static shorthand for the constructor.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.SmsVerificationPrefs;

/**
 * Builds SmsVerificationPrefs on the SMS preferences; get() asks the module each time.
 */
public final class CommonAppUtilsModule_ProvideSMSPreferencesManagerFactory
  implements Factory<SmsVerificationPrefs>
{
  private final CommonAppUtilsModule module;
  /**
   * Its scoping decides whether successive get() calls pass the module the same preferences
   * object.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public CommonAppUtilsModule_ProvideSMSPreferencesManagerFactory(CommonAppUtilsModule module, Provider<SharedPreferences> prefsProvider)
  {
    assert (module != null);
    this.module = module;
    // Asserts check only when assertions are enabled; otherwise a null argument fails at the first
    // get().
    assert (prefsProvider != null);
    this.prefsProvider = prefsProvider;
  }

  public SmsVerificationPrefs get()
  {
    SmsVerificationPrefs provided = this.module.provideSMSPreferencesManager(this.prefsProvider.get());
    // Rejects a null result at once, so callers never receive missing SMS verification
    // preferences.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SmsVerificationPrefs> create(CommonAppUtilsModule module, Provider<SharedPreferences> prefsProvider)
  {
    return new CommonAppUtilsModule_ProvideSMSPreferencesManagerFactory(module, prefsProvider);
  }
}
