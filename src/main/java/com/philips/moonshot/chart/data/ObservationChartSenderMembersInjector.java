package com.philips.moonshot.chart.data;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;

import javax.inject.Provider;

/**
 * Sets ObservationChartSender.appUtils and settings, taking a new get() from each provider on
 * every injectMembers call.
 */
public final class ObservationChartSenderMembersInjector implements MembersInjector<ObservationChartSender> {
  private final Provider<AuthTokenStore> appUtilsProvider;
  private final Provider<DeviceInfo> settingsProvider;

  public ObservationChartSenderMembersInjector(Provider<AuthTokenStore> appUtilsProvider,
      Provider<DeviceInfo> settingsProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails in injectMembers.
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(ObservationChartSender instance) {
    // Rejects null explicitly rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appUtils = appUtilsProvider.get();
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<ObservationChartSender> create(Provider<AuthTokenStore> appUtilsProvider,
      Provider<DeviceInfo> settingsProvider) {
    return new ObservationChartSenderMembersInjector(appUtilsProvider, settingsProvider);
  }
}
