/*
 * Sets the preferences field of an AppPreferences from a Provider, fetching a new value on each
 * injectMembers call.
 */
package com.philips.moonshot.common.app_util;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class AppPreferencesMembersInjector implements MembersInjector<AppPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppPreferencesMembersInjector(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(AppPreferences instance) {
    // A null target is rejected with this message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field injected. The injector has no constructor step, so
    // AppPreferencesFactory must call it after new AppPreferences().
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<AppPreferences> create(Provider<SharedPreferences> preferencesProvider) {
    return new AppPreferencesMembersInjector(preferencesProvider);
  }
}
