package com.philips.moonshot.on_boarding.ui;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SplashActivity's injected fields in a fixed order.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<MoonshotBaseActivity> baseInjector;
  private final Provider<AuthTokenStore> userManagerProvider;
  private final Provider<SettingsPrefs> appSettingsProvider;
  private final Provider<GoalProgressPrefs> targetManagerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SmsVerificationPrefs> sessionCheckerProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<MoonshotBaseActivity> baseInjector,
      Provider<AuthTokenStore> userManagerProvider,
      Provider<SettingsPrefs> appSettingsProvider,
      Provider<GoalProgressPrefs> targetManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SmsVerificationPrefs> sessionCheckerProvider) {  
    // These asserts act only when assertions are enabled; injectMembers always checks for a null
    // target.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert targetManagerProvider != null;
    this.targetManagerProvider = targetManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert sessionCheckerProvider != null;
    this.sessionCheckerProvider = sessionCheckerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set before the subclass fields, each taken from a fresh provider get().
    baseInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.targetManager = targetManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.sessionChecker = sessionCheckerProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<MoonshotBaseActivity> baseInjector,
      Provider<AuthTokenStore> userManagerProvider,
      Provider<SettingsPrefs> appSettingsProvider,
      Provider<GoalProgressPrefs> targetManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SmsVerificationPrefs> sessionCheckerProvider) {  
    return new SplashActivity_MembersInjector(
        baseInjector,
        userManagerProvider,
        appSettingsProvider,
        targetManagerProvider,
        preferencesProvider,
        sessionCheckerProvider);
  }
}
