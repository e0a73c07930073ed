package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills dataStore and userSession. The userSession field is typed DeviceInfo and supplies the
 * locale info that SummaryUpdater formats with.
 */
public final class SummaryPresenterMembersInjector implements MembersInjector<SummaryPresenter> {
  private final Provider<ObservationTileLoader> dataStoreProvider;
  private final Provider<DeviceInfo> userSessionProvider;

  public SummaryPresenterMembersInjector(Provider<ObservationTileLoader> dataStoreProvider, Provider<DeviceInfo> userSessionProvider) {  
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(SummaryPresenter instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataStoreProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  public static MembersInjector<SummaryPresenter> create(Provider<ObservationTileLoader> dataStoreProvider, Provider<DeviceInfo> userSessionProvider) {  
      return new SummaryPresenterMembersInjector(dataStoreProvider, userSessionProvider);
  }
}
