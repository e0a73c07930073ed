/*
 * Dagger members injector for SummaryPresenter, built through create from two providers. It asks
 * each provider once per injectMembers call.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills dataStore and deviceInfo. deviceInfo supplies the locale info that SummaryUpdater formats
 * with.
 */
public final class SummaryPresenterMembersInjector implements MembersInjector<SummaryPresenter> {
  private final Provider<ObservationTileLoader> dataStoreProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public SummaryPresenterMembersInjector(Provider<ObservationTileLoader> dataStoreProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    // These checks run only with Java assertions enabled; otherwise a null provider fails later,
    // at get in injectMembers.
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(SummaryPresenter instance) {
    // A null instance is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataStore must be set before loadSummary runs, because loadSummary queries it directly.
    instance.dataStore = dataStoreProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<SummaryPresenter> create(Provider<ObservationTileLoader> dataStoreProvider, Provider<DeviceInfo> deviceInfoProvider) {  
      return new SummaryPresenterMembersInjector(dataStoreProvider, deviceInfoProvider);
  }
}
