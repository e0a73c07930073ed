package com.philips.moonshot.my_data.adapter;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

/**
 * Builds adapters by constructor injection, then runs member injection on the result. Member
 * injection reassigns the injected fields from the same providers.
 */
public final class MainMyDataListAdapterFactory implements a.a.Factory<MainMyDataListAdapter> {
  private final a.MembersInjector<MainMyDataListAdapter> adapterInjector;
  private final javax.a.Provider<FullMetricsReader> dataProvider;
  private final javax.a.Provider<DeviceInfo> settings;
  private final javax.a.Provider<CountryPreferences> tracker;

  public MainMyDataListAdapterFactory(a.MembersInjector<MainMyDataListAdapter> adapterInjector, javax.a.Provider<FullMetricsReader> dataProvider, javax.a.Provider<DeviceInfo> settings, javax.a.Provider<CountryPreferences> tracker) {
    // Asserts run only when assertions are enabled; otherwise a null provider fails later, on the
    // first get().
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert settings != null;
    this.settings = settings;
    assert tracker != null;
    this.tracker = tracker;
  }

  @Override public MainMyDataListAdapter get() {
    // Each get() asks every provider again, so adapters share objects only if the providers return
    // shared ones.
    MainMyDataListAdapter instance = new MainMyDataListAdapter(dataProvider.get(), settings.get(), tracker.get());
    // Runs after construction, so any field the constructor set is overwritten here.
    adapterInjector.injectMembers(instance);
    return instance;
  }

  public static a.a.Factory<MainMyDataListAdapter> create(a.MembersInjector<MainMyDataListAdapter> adapterInjector, javax.a.Provider<FullMetricsReader> dataProvider, javax.a.Provider<DeviceInfo> settings, javax.a.Provider<CountryPreferences> tracker) {
    return new MainMyDataListAdapterFactory(adapterInjector, dataProvider, settings, tracker);
  }
}
