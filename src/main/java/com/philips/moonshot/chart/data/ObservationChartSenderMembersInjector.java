/*
 * A Dagger members injector for ObservationChartSender. It writes the package-private
 * authTokenStore and deviceInfo fields, which send and buildEntries read later.
 */
package com.philips.moonshot.chart.data;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;

import javax.inject.Provider;

/**
 * Sets ObservationChartSender.authTokenStore and deviceInfo, taking a new get() from each provider
 * on every injectMembers call.
 */
public final class ObservationChartSenderMembersInjector implements MembersInjector<ObservationChartSender> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ObservationChartSenderMembersInjector(Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider first
    // fails inside injectMembers.
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(ObservationChartSender instance) {
    // Null is rejected before either provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authTokenStore = authTokenStoreProvider.get();
    // deviceInfo is used only when entries are built, to supply the locale passed to
    // getChartEntryValues.
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<ObservationChartSender> create(Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ObservationChartSenderMembersInjector(authTokenStoreProvider, deviceInfoProvider);
  }
}
