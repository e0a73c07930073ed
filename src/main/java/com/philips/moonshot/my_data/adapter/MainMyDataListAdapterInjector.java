/*
 * Fills MainMyDataListAdapter's injectable fields. It first lets the RecyclerView.Adapter
 * supertype's injector handle inherited members, then sets repository, deviceInfo and
 * countryPreferences from their providers. Each injectMembers call pulls new values from the
 * providers, so whether adapters share instances depends on how those providers are scoped.
 */
package com.philips.moonshot.my_data.adapter;

import android.support.v7.widget.RecyclerView;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

public final class MainMyDataListAdapterInjector implements dagger.MembersInjector<MainMyDataListAdapter> {
  private final dagger.MembersInjector<RecyclerView.Adapter<MainMyDataListAdapter.MyDataViewHolder>> recyclerAdapterInjector;
  private final javax.inject.Provider<FullMetricsReader> dataProvider;
  private final javax.inject.Provider<DeviceInfo> deviceInfo;
  private final javax.inject.Provider<CountryPreferences> countryPreferences;

  public MainMyDataListAdapterInjector(dagger.MembersInjector<RecyclerView.Adapter<MainMyDataListAdapter.MyDataViewHolder>> recyclerAdapterInjector, javax.inject.Provider<FullMetricsReader> dataProvider, javax.inject.Provider<DeviceInfo> deviceInfo, javax.inject.Provider<CountryPreferences> countryPreferences) {
    // These assertions only run when JVM assertions are enabled. Without them, a null provider is
    // kept and fails on the first injectMembers.
    assert recyclerAdapterInjector != null;
    this.recyclerAdapterInjector = recyclerAdapterInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert deviceInfo != null;
    this.deviceInfo = deviceInfo;
    assert countryPreferences != null;
    this.countryPreferences = countryPreferences;
  }

  @Override
  public void injectMembers(MainMyDataListAdapter instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are handled first, so the three subclass fields set below are applied
    // after anything the parent injector does.
    recyclerAdapterInjector.injectMembers(instance);
    // The FullMetricsReader provider feeds the field named repository.
    instance.repository = dataProvider.get();
    instance.deviceInfo = deviceInfo.get();
    instance.countryPreferences = countryPreferences.get();
  }

  /**
   * Static entry point that returns the same object as the constructor, typed as the
   * MembersInjector interface.
   */
  public static dagger.MembersInjector<MainMyDataListAdapter> create(dagger.MembersInjector<RecyclerView.Adapter<MainMyDataListAdapter.MyDataViewHolder>> recyclerAdapterInjector, javax.inject.Provider<FullMetricsReader> dataProvider, javax.inject.Provider<DeviceInfo> deviceInfo, javax.inject.Provider<CountryPreferences> countryPreferences) {
    return new MainMyDataListAdapterInjector(recyclerAdapterInjector, dataProvider, deviceInfo, countryPreferences);
  }
}
