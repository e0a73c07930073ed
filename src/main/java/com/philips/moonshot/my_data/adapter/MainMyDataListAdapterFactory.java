/*
 * Builds MainMyDataListAdapter instances for Dagger. Each get() asks the three providers for fresh
 * values, constructs the adapter from them, and then runs the members injector on it. The factory
 * holds providers rather than values, so every get() asks them again. Because injection runs after
 * construction, any field the injector sets overrides what the constructor stored.
 */
package com.philips.moonshot.my_data.adapter;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

public final class MainMyDataListAdapterFactory implements dagger.internal.Factory<MainMyDataListAdapter> {
  private final dagger.MembersInjector<MainMyDataListAdapter> adapterInjector;
  private final javax.inject.Provider<FullMetricsReader> dataProvider;
  private final javax.inject.Provider<DeviceInfo> deviceInfo;
  private final javax.inject.Provider<CountryPreferences> countryPreferences;

  public MainMyDataListAdapterFactory(dagger.MembersInjector<MainMyDataListAdapter> adapterInjector, javax.inject.Provider<FullMetricsReader> dataProvider, javax.inject.Provider<DeviceInfo> deviceInfo, javax.inject.Provider<CountryPreferences> countryPreferences) {
    // These checks only run when JVM assertions are enabled. Otherwise a null argument is stored
    // here and only fails later, inside get().
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert deviceInfo != null;
    this.deviceInfo = deviceInfo;
    assert countryPreferences != null;
    this.countryPreferences = countryPreferences;
  }

  @Override public MainMyDataListAdapter get() {
    // Construction comes first and member injection second. The adapter's constructor therefore
    // sees only its arguments, not the injected fields.
    MainMyDataListAdapter instance = new MainMyDataListAdapter(dataProvider.get(), deviceInfo.get(), countryPreferences.get());
    adapterInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that returns the same object the constructor builds, typed as the Factory
   * interface.
   */
  public static dagger.internal.Factory<MainMyDataListAdapter> create(dagger.MembersInjector<MainMyDataListAdapter> adapterInjector, javax.inject.Provider<FullMetricsReader> dataProvider, javax.inject.Provider<DeviceInfo> deviceInfo, javax.inject.Provider<CountryPreferences> countryPreferences) {
    return new MainMyDataListAdapterFactory(adapterInjector, dataProvider, deviceInfo, countryPreferences);
  }
}
