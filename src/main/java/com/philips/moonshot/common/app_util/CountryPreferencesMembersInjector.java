/*
 * Writes a provided SharedPreferences into the package-private prefs field of a
 * CountryPreferences; create is a static shorthand for the constructor.
 */
package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPreferencesMembersInjector implements MembersInjector<CountryPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public CountryPreferencesMembersInjector(Provider<SharedPreferences> prefsProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(CountryPreferences instance) {
    // Null is rejected up front with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances share preferences
    // depends on its scoping.
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<CountryPreferences> create(Provider<SharedPreferences> prefsProvider) {
    return new CountryPreferencesMembersInjector(prefsProvider);
  }
}
