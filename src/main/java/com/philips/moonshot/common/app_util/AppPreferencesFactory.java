/*
 * Builds AppPreferences on demand. Every get call constructs a new instance and runs the members
 * injector on it before returning, so nothing is cached here.
 */
package com.philips.moonshot.common.app_util;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final MembersInjector<AppPreferences> membersInjector;

  @Override
  public AppPreferences get() {
    return createAppPreferences();
  }

  public AppPreferencesFactory(
      MembersInjector<AppPreferences> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public AppPreferences createAppPreferences() {
    AppPreferences instance = new AppPreferences();
    // Injection fills the preferences field. Returning the instance before this call would leave
    // every getter and setter throwing a NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppPreferences> create(MembersInjector<AppPreferences> membersInjector) {
    return new AppPreferencesFactory(membersInjector);
  }
}
