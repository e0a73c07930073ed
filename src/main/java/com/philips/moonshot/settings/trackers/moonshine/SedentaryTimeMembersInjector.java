package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MoonTrackerSedentaryTimeActivity, running the MoonTrackerSettingBaseActivity injector
 * before setting the four fields declared here.
 */
public final class SedentaryTimeMembersInjector implements MembersInjector<MoonTrackerSedentaryTimeActivity> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<MoonshinePreferences> trackerDataProvider;
  private final Provider<MoonlightPreferences> deviceProvider;
  private final Provider<NotificationDialogs> dialogProvider;
  private final Provider<UserState> settingsProvider;

  public SedentaryTimeMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<MoonshinePreferences> trackerDataProvider, Provider<MoonlightPreferences> deviceProvider,
      Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    // Enforced only when assertions are enabled. Otherwise a null provider is kept until its first
    // get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert trackerDataProvider != null;
    this.trackerDataProvider = trackerDataProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MoonTrackerSedentaryTimeActivity instance) {
    // A null target fails fast, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection must come first so inherited fields are set before these subclass fields.
    baseInjector.injectMembers(instance);
    instance.moonshineDataStore = trackerDataProvider.get();
    instance.moonlightDataStore = deviceProvider.get();
    // The NotificationDialogs from this injector's own provider goes into notificationDialogs.
    instance.notificationDialogs = dialogProvider.get();
    instance.trackerSettings = settingsProvider.get();
  }

  public static MembersInjector<MoonTrackerSedentaryTimeActivity> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<MoonshinePreferences> trackerDataProvider,
      Provider<MoonlightPreferences> deviceProvider, Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    return new SedentaryTimeMembersInjector(baseInjector, trackerDataProvider, deviceProvider, dialogProvider, settingsProvider);
  }
}
