/*
 * Fills the injectable fields of MoonshineTrackerSettingsActivity. Its base injector targets
 * MoonshotWithToolbarSlidingActivity, not MoonTrackerSettingBaseActivity, and this class sets
 * pairedDevicesManager itself. After the inherited fields, five fields are assigned from their
 * providers, and injectMembers must run before the activity reads them.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonshinePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoonshineTrackerSettingsMembersInjector implements MembersInjector<MoonshineTrackerSettingsActivity> {
  private final MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector;
  private final Provider<MoonshinePreferences> moonshinePreferencesProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<NotificationDialogs> notificationDialogsProvider;
  private final Provider<UserState> userStateProvider;

  public MoonshineTrackerSettingsMembersInjector(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector,
      Provider<MoonshinePreferences> moonshinePreferencesProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<NotificationDialogs> notificationDialogsProvider, Provider<UserState> userStateProvider) {
    // Each assert checks a provider for null only when Java assertions are enabled; otherwise a
    // null is stored and fails once injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert moonshinePreferencesProvider != null;
    this.moonshinePreferencesProvider = moonshinePreferencesProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert notificationDialogsProvider != null;
    this.notificationDialogsProvider = notificationDialogsProvider;
    assert userStateProvider != null;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public void injectMembers(MoonshineTrackerSettingsActivity instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, then the five below in the order written; if any get()
    // throws, the fields after it stay unset.
    baseInjector.injectMembers(instance);
    instance.moonshinePreferences = moonshinePreferencesProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.notificationDialogs = notificationDialogsProvider.get();
    instance.userState = userStateProvider.get();
  }

  /**
   * A static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<MoonshineTrackerSettingsActivity> create(
      MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector, Provider<MoonshinePreferences> moonshinePreferencesProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<NotificationDialogs> notificationDialogsProvider, Provider<UserState> userStateProvider) {
    return
        new MoonshineTrackerSettingsMembersInjector(baseInjector, moonshinePreferencesProvider, pairedDevicesManagerProvider, deviceInfoProvider, notificationDialogsProvider,
            userStateProvider);
  }
}
