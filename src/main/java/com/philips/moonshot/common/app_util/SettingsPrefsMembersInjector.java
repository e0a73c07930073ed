/*
 * Sets the prefs and clock fields of a SettingsPrefs from two providers, each read once per
 * injectMembers call. SettingsPrefsFactory relies on it for every instance it creates.
 */
package com.philips.moonshot.common.app_util;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.philips.moonshot.common.date.Clock;

public final class SettingsPrefsMembersInjector implements MembersInjector<SettingsPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Clock> clockProvider;

  public SettingsPrefsMembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Clock> clockProvider) {
    // Assertions are checked only when enabled. Otherwise a null provider fails later inside
    // injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public void injectMembers(SettingsPrefs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = preferencesProvider.get();
    // The clock must be set because getLastLoginTime and getDaysSinceLastLogin read it even when a
    // login time is stored.
    instance.clock = clockProvider.get();
  }

  public static MembersInjector<SettingsPrefs> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Clock> clockProvider) {
    return new SettingsPrefsMembersInjector(preferencesProvider, clockProvider);
  }
}
