package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ChooseWearingPositionActivityForMoonTrackers, running the MoonTrackerSettingBaseActivity
 * injector before setting the fields declared here.
 */
public final class ChooseWearingPositionMembersInjector implements MembersInjector<ChooseWearingPositionActivityForMoonTrackers> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<MoonshinePreferences> trackerDataProvider;
  private final Provider<MoonlightPreferences> deviceProvider;
  private final Provider<NotificationDialogs> dialogProvider;
  private final Provider<UserState> settingsProvider;

  public ChooseWearingPositionMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<MoonshinePreferences> trackerDataProvider, Provider<MoonlightPreferences> deviceProvider,
      Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, at its first get().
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
  public void injectMembers(ChooseWearingPositionActivityForMoonTrackers instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so the assignments below land on an instance whose base
    // fields are already set.
    baseInjector.injectMembers(instance);
    instance.moonshineSettings = trackerDataProvider.get();
    instance.moonlightSettings = deviceProvider.get();
    instance.dialogHelper = dialogProvider.get();
    instance.deviceSettings = settingsProvider.get();
  }

  /**
   * Static factory; the arguments pass to the constructor in the same order.
   */
  public static MembersInjector<ChooseWearingPositionActivityForMoonTrackers> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<MoonshinePreferences> trackerDataProvider,
      Provider<MoonlightPreferences> deviceProvider, Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    return
        new ChooseWearingPositionMembersInjector(baseInjector, trackerDataProvider, deviceProvider, dialogProvider, settingsProvider);
  }
}
