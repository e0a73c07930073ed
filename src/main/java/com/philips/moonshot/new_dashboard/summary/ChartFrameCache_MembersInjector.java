/*
 * The constructor keeps one provider per field, and injectMembers reads each provider once per
 * call, writing straight into the package-visible fields; create is a static shortcut for the
 * constructor.
 */
package com.philips.moonshot.new_dashboard.summary;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import javax.inject.Provider;

/**
 * Sets chartDataProvider and deviceInfo on a ChartFrameCache from their providers.
 */
public final class ChartFrameCache_MembersInjector implements MembersInjector<ChartFrameCache> {
  private final Provider<ChartDataProvider> chartDataProviderProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ChartFrameCache_MembersInjector(Provider<ChartDataProvider> chartDataProviderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    // Null checks are Java asserts, active only when assertions are enabled.
    assert chartDataProviderProvider != null;
    this.chartDataProviderProvider = chartDataProviderProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(ChartFrameCache instance) {
    // A null target fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither field depends on the other, so their order here is free.
    instance.chartDataProvider = chartDataProviderProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<ChartFrameCache> create(Provider<ChartDataProvider> chartDataProviderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    return new ChartFrameCache_MembersInjector(chartDataProviderProvider, deviceInfoProvider);
  }
}
