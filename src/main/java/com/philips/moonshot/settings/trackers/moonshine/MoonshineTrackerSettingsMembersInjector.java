package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonshinePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MoonshineTrackerSettingsActivity. Its base injector is for
 * MoonshotWithToolbarSlidingActivity, not MoonTrackerSettingBaseActivity.
 */
public final class MoonshineTrackerSettingsMembersInjector implements MembersInjector<MoonshineTrackerSettingsActivity> {
  private final MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector;
  private final Provider<MoonshinePreferences> trackerDataProvider;
  private final Provider<PairedDevicesManager> userProfileProvider;
  private final Provider<DeviceInfo> appUnitProvider;
  private final Provider<NotificationDialogs> dialogProvider;
  private final Provider<UserState> settingsProvider;

  public MoonshineTrackerSettingsMembersInjector(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector,
      Provider<MoonshinePreferences> trackerDataProvider, Provider<PairedDevicesManager> userProfileProvider,
      Provider<DeviceInfo> appUnitProvider, Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    // These asserts are active only when assertions are enabled. Otherwise a null provider is
    // stored and fails at get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert trackerDataProvider != null;
    this.trackerDataProvider = trackerDataProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert appUnitProvider != null;
    this.appUnitProvider = appUnitProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MoonshineTrackerSettingsActivity instance) {
    // A null target fails here, before the base injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The sliding toolbar activity's fields come first, then the five fields declared here, each
    // from one get() call per injection.
    baseInjector.injectMembers(instance);
    instance.moonshinePreferences = trackerDataProvider.get();
    instance.pairedDevicesManager = userProfileProvider.get();
    instance.deviceInfo = appUnitProvider.get();
    instance.notificationDialogs = dialogProvider.get();
    instance.userState = settingsProvider.get();
  }

  /**
   * Static factory; the argument order matches the constructor.
   */
  public static MembersInjector<MoonshineTrackerSettingsActivity> create(
      MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector, Provider<MoonshinePreferences> trackerDataProvider,
      Provider<PairedDevicesManager> userProfileProvider, Provider<DeviceInfo> appUnitProvider,
      Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    return
        new MoonshineTrackerSettingsMembersInjector(baseInjector, trackerDataProvider, userProfileProvider, appUnitProvider, dialogProvider,
            settingsProvider);
  }
}
