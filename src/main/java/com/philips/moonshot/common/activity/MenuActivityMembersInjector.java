/*
 * Injects a MoonshotWithMenuActivity by first running the MoonshotWithToolbarActivity injector on
 * the same instance, then setting its PairedDevicesManager and SettingsPrefs from their providers.
 * Providers are queried once per injectMembers call.
 */
package com.philips.moonshot.common.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;

public final class MenuActivityMembersInjector implements MembersInjector<MoonshotWithMenuActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> parentInjector;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<SettingsPrefs> settingsProvider;

  public MenuActivityMembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> parentInjector,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<SettingsPrefs> settingsProvider) {
    // Assertions are checked only when enabled. Otherwise a null provider first shows up as a
    // NullPointerException during injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MoonshotWithMenuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Toolbar-level fields are filled first, so the menu-level assignments below never run on an
    // instance whose inherited fields are still empty.
    parentInjector.injectMembers(instance);
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    // If this provider is backed by SettingsPrefsFactory, each call builds a new SettingsPrefs,
    // though all of them read the same injected preferences.
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<MoonshotWithMenuActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> parentInjector,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<SettingsPrefs> settingsProvider) {
    return new MenuActivityMembersInjector(parentInjector, pairedDevicesManagerProvider, settingsProvider);
  }
}
