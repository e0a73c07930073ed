package com.philips.moonshot.new_dashboard.summary;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import javax.inject.Provider;

/**
 * Sets converter and settings on a ChartFrameCache from their providers.
 */
public final class ChartFrameCache_MembersInjector implements MembersInjector<ChartFrameCache> {
  private final Provider<ChartDataProvider> converterProvider;
  private final Provider<DeviceInfo> settingsProvider;

  public ChartFrameCache_MembersInjector(Provider<ChartDataProvider> converterProvider,
      Provider<DeviceInfo> settingsProvider) {  
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(ChartFrameCache instance) {
    // Rejects null before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.converter = converterProvider.get();
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<ChartFrameCache> create(Provider<ChartDataProvider> converterProvider,
      Provider<DeviceInfo> settingsProvider) {  
    return new ChartFrameCache_MembersInjector(converterProvider, settingsProvider);
  }
}
