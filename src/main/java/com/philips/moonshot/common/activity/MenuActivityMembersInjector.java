package com.philips.moonshot.common.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;

/**
 * Sets the two MoonshotWithMenuActivity fields after the MoonshotWithToolbarActivity injector has
 * run.
 */
public final class MenuActivityMembersInjector implements MembersInjector<MoonshotWithMenuActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> parentInjector;
  private final Provider<PairedDevicesManager> menuProvider;
  private final Provider<SettingsPrefs> toolbarProvider;

  public MenuActivityMembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> parentInjector,
      Provider<PairedDevicesManager> menuProvider,
      Provider<SettingsPrefs> toolbarProvider) {
    // These null checks hold only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert menuProvider != null;
    this.menuProvider = menuProvider;
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
  }

  @Override
  public void injectMembers(MoonshotWithMenuActivity instance) {
    // Rejects null up front, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent chain first, so toolbar-level fields exist before menu-level ones are assigned.
    parentInjector.injectMembers(instance);
    instance.pairedDevicesManager = menuProvider.get();
    instance.settings = toolbarProvider.get();
  }

  public static MembersInjector<MoonshotWithMenuActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> parentInjector,
      Provider<PairedDevicesManager> menuProvider,
      Provider<SettingsPrefs> toolbarProvider) {
    return new MenuActivityMembersInjector(parentInjector, menuProvider, toolbarProvider);
  }
}
