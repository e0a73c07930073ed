/*
 * Builds SettingsPrefs on demand. Every get call constructs a new instance and injects prefs and
 * clock into it before returning it, so nothing is cached.
 */
package com.philips.moonshot.common.app_util;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsPrefsFactory implements Factory<SettingsPrefs> {
  private final MembersInjector<SettingsPrefs> membersInjector;

  @Override
  public SettingsPrefs get() {
    return createSettingsPrefs();
  }

  public SettingsPrefsFactory(
      MembersInjector<SettingsPrefs> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SettingsPrefs createSettingsPrefs() {
    SettingsPrefs instance = new SettingsPrefs();
    // Without this call, prefs and clock stay null and every method would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingsPrefs> create(MembersInjector<SettingsPrefs> membersInjector) {
    return new SettingsPrefsFactory(membersInjector);
  }
}
