/*
 * Fills the paired devices manager and error dialog helper fields of
 * MoonTrackerSettingBaseActivity after first running the MoonshotWithToolbarActivity injector for
 * the fields above it. Several injectors here take a
 * MembersInjector<MoonTrackerSettingBaseActivity> as their base, which is the type this class
 * implements, so work done here can carry into their injections.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoonTrackerSettingBaseMembersInjector implements MembersInjector<MoonTrackerSettingBaseActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<NotificationDialogs> errorDialogHelperProvider;

  public MoonTrackerSettingBaseMembersInjector(MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<NotificationDialogs> errorDialogHelperProvider) {
    // These null checks apply only when Java assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert errorDialogHelperProvider != null;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
  }

  @Override
  public void injectMembers(MoonTrackerSettingBaseActivity instance) {
    // A null target fails fast with an explicit NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs before the two assignments below, so the chain fills fields from the topmost base
    // downward.
    baseInjector.injectMembers(instance);
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.errorDialogHelper = errorDialogHelperProvider.get();
  }

  public static MembersInjector<MoonTrackerSettingBaseActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector, Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<NotificationDialogs> errorDialogHelperProvider) {
    return new MoonTrackerSettingBaseMembersInjector(baseInjector, pairedDevicesManagerProvider, errorDialogHelperProvider);
  }
}
