package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MoonlightAlarmActivity, running the MoonTrackerSettingBaseActivity injector before the
 * three fields declared here. It takes no MoonshinePreferences.
 */
public final class MoonlightAlarmMembersInjector implements MembersInjector<MoonlightAlarmActivity> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<MoonlightPreferences> trackerDataProvider;
  private final Provider<NotificationDialogs> dialogProvider;
  private final Provider<UserState> settingsProvider;

  public MoonlightAlarmMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<MoonlightPreferences> trackerDataProvider, Provider<NotificationDialogs> dialogProvider,
      Provider<UserState> settingsProvider) {
    // Enforced only when assertions are enabled. Without them, a null provider fails at its first
    // get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert trackerDataProvider != null;
    this.trackerDataProvider = trackerDataProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MoonlightAlarmActivity instance) {
    // A null target is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields must be injected before the subclass fields below.
    baseInjector.injectMembers(instance);
    instance.alarmStorage = trackerDataProvider.get();
    instance.errorHandler = dialogProvider.get();
    instance.settingsManager = settingsProvider.get();
  }

  public static MembersInjector<MoonlightAlarmActivity> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<MoonlightPreferences> trackerDataProvider,
      Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    return new MoonlightAlarmMembersInjector(baseInjector, trackerDataProvider, dialogProvider, settingsProvider);
  }
}
