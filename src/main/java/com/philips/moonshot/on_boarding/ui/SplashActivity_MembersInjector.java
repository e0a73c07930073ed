/*
 * Dagger MembersInjector for SplashActivity. It holds the MoonshotBaseActivity injector plus one
 * Provider per injected field, and injectMembers runs the base injector first, then assigns
 * userSession, appSettings, goalProgressPrefs, preferences and smsVerificationPrefs from their
 * providers.
 */
package com.philips.moonshot.on_boarding.ui;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<MoonshotBaseActivity> baseInjector;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<SettingsPrefs> appSettingsProvider;
  private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SmsVerificationPrefs> smsVerificationPrefsProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<MoonshotBaseActivity> baseInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<SettingsPrefs> appSettingsProvider,
      Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SmsVerificationPrefs> smsVerificationPrefsProvider) {  
    // Asserts run only with assertions enabled; without them a null provider is stored and fails
    // at the first injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert goalProgressPrefsProvider != null;
    this.goalProgressPrefsProvider = goalProgressPrefsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert smsVerificationPrefsProvider != null;
    this.smsVerificationPrefsProvider = smsVerificationPrefsProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target throws at once instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so fields the base class owns are set before the subclass fields.
    baseInjector.injectMembers(instance);
    // get is called on every injection, so whether instances are shared depends on the bindings
    // behind these providers.
    instance.userSession = userSessionProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.goalProgressPrefs = goalProgressPrefsProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.smsVerificationPrefs = smsVerificationPrefsProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<MoonshotBaseActivity> baseInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<SettingsPrefs> appSettingsProvider,
      Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SmsVerificationPrefs> smsVerificationPrefsProvider) {  
    // Forwards its arguments unchanged and in the same order to the constructor.
    return new SplashActivity_MembersInjector(
        baseInjector,
        userSessionProvider,
        appSettingsProvider,
        goalProgressPrefsProvider,
        preferencesProvider,
        smsVerificationPrefsProvider);
  }
}
