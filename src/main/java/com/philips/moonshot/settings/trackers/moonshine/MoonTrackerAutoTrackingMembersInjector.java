/*
 * Fills the injectable fields of MoonTrackerAutoTrackingActivity. Its base injector targets
 * DeviceAutoTrackingActivity rather than MoonTrackerSettingBaseActivity and handles the inherited
 * fields first. Then five more are set: both preference stores, the device info, the country
 * preferences and the user state. create wires in one provider per field, and injectMembers must
 * run before the activity reads them.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoonTrackerAutoTrackingMembersInjector implements MembersInjector<MoonTrackerAutoTrackingActivity> {
  private final MembersInjector<DeviceAutoTrackingActivity> baseInjector;
  private final Provider<MoonshinePreferences> moonshineDataStoreProvider;
  private final Provider<MoonlightPreferences> moonlightDataStoreProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<CountryPreferences> regionProviderProvider;
  private final Provider<UserState> userStateProvider;

  public MoonTrackerAutoTrackingMembersInjector(MembersInjector<DeviceAutoTrackingActivity> baseInjector,
      Provider<MoonshinePreferences> moonshineDataStoreProvider, Provider<MoonlightPreferences> moonlightDataStoreProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<CountryPreferences> regionProviderProvider, Provider<UserState> userStateProvider) {
    // Asserts fire only when Java assertions are enabled; otherwise a null provider is kept and
    // fails with a NullPointerException when injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert moonshineDataStoreProvider != null;
    this.moonshineDataStoreProvider = moonshineDataStoreProvider;
    assert moonlightDataStoreProvider != null;
    this.moonlightDataStoreProvider = moonlightDataStoreProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert regionProviderProvider != null;
    this.regionProviderProvider = regionProviderProvider;
    assert userStateProvider != null;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public void injectMembers(MoonTrackerAutoTrackingActivity instance) {
    // A null target gets an explicit NullPointerException before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first. After that, each provider's get() runs once per
    // injection in the order written, so a provider with side effects sees that order.
    baseInjector.injectMembers(instance);
    instance.moonshineDataStore = moonshineDataStoreProvider.get();
    instance.moonlightDataStore = moonlightDataStoreProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.regionProvider = regionProviderProvider.get();
    instance.userState = userStateProvider.get();
  }

  public static MembersInjector<MoonTrackerAutoTrackingActivity> create(
      MembersInjector<DeviceAutoTrackingActivity> baseInjector, Provider<MoonshinePreferences> moonshineDataStoreProvider,
      Provider<MoonlightPreferences> moonlightDataStoreProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CountryPreferences> regionProviderProvider,
      Provider<UserState> userStateProvider) {
    // A static factory that takes the same arguments, in the same order, as the public
    // constructor.
    return
        new MoonTrackerAutoTrackingMembersInjector(baseInjector, moonshineDataStoreProvider, moonlightDataStoreProvider, deviceInfoProvider, regionProviderProvider,
            userStateProvider);
  }
}
