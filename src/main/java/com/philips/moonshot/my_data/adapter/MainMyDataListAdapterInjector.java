package com.philips.moonshot.my_data.adapter;

import android.support.v7.widget.RecyclerView;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

/**
 * Fills the adapter's fields. The superclass injector runs first, so base members are ready before
 * these fields are set.
 */
public final class MainMyDataListAdapterInjector implements dagger.MembersInjector<MainMyDataListAdapter> {
  private final dagger.MembersInjector<RecyclerView.Adapter<MainMyDataListAdapter.MyDataViewHolder>> recyclerAdapterInjector;
  private final javax.inject.Provider<FullMetricsReader> dataProvider;
  private final javax.inject.Provider<DeviceInfo> settings;
  private final javax.inject.Provider<CountryPreferences> tracker;

  public MainMyDataListAdapterInjector(dagger.MembersInjector<RecyclerView.Adapter<MainMyDataListAdapter.MyDataViewHolder>> recyclerAdapterInjector, javax.inject.Provider<FullMetricsReader> dataProvider, javax.inject.Provider<DeviceInfo> settings, javax.inject.Provider<CountryPreferences> tracker) {
    assert recyclerAdapterInjector != null;
    this.recyclerAdapterInjector = recyclerAdapterInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert settings != null;
    this.settings = settings;
    assert tracker != null;
    this.tracker = tracker;
  }

  @Override
  public void injectMembers(MainMyDataListAdapter instance) {
    // Rejects null up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, in the same order a constructor chain would use.
    recyclerAdapterInjector.injectMembers(instance);
    // Fields take the providers' values at call time; calling again replaces them.
    instance.repository = dataProvider.get();
    instance.settings = settings.get();
    instance.userProfile = tracker.get();
  }

  public static dagger.MembersInjector<MainMyDataListAdapter> create(dagger.MembersInjector<RecyclerView.Adapter<MainMyDataListAdapter.MyDataViewHolder>> recyclerAdapterInjector, javax.inject.Provider<FullMetricsReader> dataProvider, javax.inject.Provider<DeviceInfo> settings, javax.inject.Provider<CountryPreferences> tracker) {
    return new MainMyDataListAdapterInjector(recyclerAdapterInjector, dataProvider, settings, tracker);
  }
}
