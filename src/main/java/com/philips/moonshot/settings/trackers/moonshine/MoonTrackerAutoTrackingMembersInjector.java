package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MoonTrackerAutoTrackingActivity. Its base injector is for DeviceAutoTrackingActivity,
 * unlike the other injectors here, which take a MoonTrackerSettingBaseActivity injector.
 */
public final class MoonTrackerAutoTrackingMembersInjector implements MembersInjector<MoonTrackerAutoTrackingActivity> {
  private final MembersInjector<DeviceAutoTrackingActivity> baseInjector;
  private final Provider<MoonshinePreferences> trackerDataProvider;
  private final Provider<MoonlightPreferences> deviceProvider;
  private final Provider<DeviceInfo> appUnitProvider;
  private final Provider<CountryPreferences> localeProvider;
  private final Provider<UserState> settingsProvider;

  public MoonTrackerAutoTrackingMembersInjector(MembersInjector<DeviceAutoTrackingActivity> baseInjector,
      Provider<MoonshinePreferences> trackerDataProvider, Provider<MoonlightPreferences> deviceProvider,
      Provider<DeviceInfo> appUnitProvider, Provider<CountryPreferences> localeProvider, Provider<UserState> settingsProvider) {
    // These asserts are active only when assertions are enabled at runtime.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert trackerDataProvider != null;
    this.trackerDataProvider = trackerDataProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert appUnitProvider != null;
    this.appUnitProvider = appUnitProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MoonTrackerAutoTrackingActivity instance) {
    // A null target is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs the DeviceAutoTrackingActivity injector first, so inherited fields exist before these
    // assignments.
    baseInjector.injectMembers(instance);
    instance.moonshineDataStore = trackerDataProvider.get();
    instance.moonlightDataStore = deviceProvider.get();
    // The DeviceInfo goes into the field named eventTracker, and the CountryPreferences below goes
    // into regionProvider.
    instance.eventTracker = appUnitProvider.get();
    instance.regionProvider = localeProvider.get();
    instance.trackerSettings = settingsProvider.get();
  }

  /**
   * Static factory; the argument order matches the constructor.
   */
  public static MembersInjector<MoonTrackerAutoTrackingActivity> create(
      MembersInjector<DeviceAutoTrackingActivity> baseInjector, Provider<MoonshinePreferences> trackerDataProvider,
      Provider<MoonlightPreferences> deviceProvider, Provider<DeviceInfo> appUnitProvider, Provider<CountryPreferences> localeProvider,
      Provider<UserState> settingsProvider) {
    return
        new MoonTrackerAutoTrackingMembersInjector(baseInjector, trackerDataProvider, deviceProvider, appUnitProvider, localeProvider,
            settingsProvider);
  }
}
