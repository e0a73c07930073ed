/*
 * Dagger members injector that sets the package-private prefs field of PartnerPreferences from a
 * SharedPreferences provider; PartnerPreferencesFactory calls it right after construction.
 */
package com.philips.moonshot.partner.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerPreferencesMembersInjector implements MembersInjector<PartnerPreferences> {

  private final Provider<SharedPreferences> prefsProvider;

  public PartnerPreferencesMembersInjector(
      Provider<SharedPreferences> prefsProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(PartnerPreferences instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for its SharedPreferences on each injection and assigns it straight to the
    // field.
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<PartnerPreferences> create(
      Provider<SharedPreferences> prefsProvider) {
    return new PartnerPreferencesMembersInjector(prefsProvider);
  }
}
