/*
 * Sets ConsentPreferences.sharedPreferences from a provider; ConsentPreferencesFactory runs it on
 * each instance it creates.
 */
package com.philips.moonshot.user_management.session;

import android.content.SharedPreferences;

public final class ConsentPreferencesMembersInjector implements dagger.MembersInjector<com.philips.moonshot.user_management.session.ConsentPreferences> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ConsentPreferencesMembersInjector(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(com.philips.moonshot.user_management.session.ConsentPreferences instance) {
    // A null instance fails with an explicit message instead of at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether instances share one SharedPreferences
    // depends on the provider's scope.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static dagger.MembersInjector<com.philips.moonshot.user_management.session.ConsentPreferences> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConsentPreferencesMembersInjector(sharedPreferencesProvider);
  }
}
