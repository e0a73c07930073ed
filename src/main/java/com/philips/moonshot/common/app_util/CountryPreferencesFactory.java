/*
 * Gives the injection graph a CountryPreferences by constructing one and running the members
 * injector on it before returning it. create is a static shorthand for the constructor.
 */
package com.philips.moonshot.common.app_util;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() returns a new CountryPreferences with its preferences set.
 */
public final class CountryPreferencesFactory implements Factory<CountryPreferences> {
  private final MembersInjector<CountryPreferences> membersInjector;

  public CountryPreferencesFactory(MembersInjector<CountryPreferences> membersInjector) {
    // Asserts check only when assertions are enabled; otherwise a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CountryPreferences get() {
    CountryPreferences instance = new CountryPreferences();
    // Injection must come before the return, because every CountryPreferences getter reads prefs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CountryPreferences> create(MembersInjector<CountryPreferences> membersInjector) {
    return new CountryPreferencesFactory(membersInjector);
  }
}
