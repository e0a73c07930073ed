package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Despite its name, this injects ActiveCaloriesFragment.
 */
public final class DetailsFragment_MembersInjector
    implements MembersInjector<ActiveCaloriesFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> chartDataLoaderProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public DetailsFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> chartDataLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Asserts run only with assertions enabled; without them, a null provider fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chartDataLoaderProvider != null;
    this.chartDataLoaderProvider = chartDataLoaderProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(ActiveCaloriesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, before this fragment's own fields.
    supertypeInjector.injectMembers(instance);
    // Renaming these ActiveCaloriesFragment fields requires changing these two assignments.
    instance.chartDataLoader = chartDataLoaderProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<ActiveCaloriesFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> chartDataLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new DetailsFragment_MembersInjector(
        supertypeInjector, chartDataLoaderProvider, deviceInfoProvider);
  }
}
