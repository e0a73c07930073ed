/*
 * Dagger member injector for CalorieBurnFragment. It hands inherited fields to the
 * MyDataDetailsFragment injector, then sets the chart provider and device-settings fields from its
 * two providers.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalorieBurnFragment_MembersInjector
    implements MembersInjector<CalorieBurnFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> dataLoaderProvider;
  private final Provider<DeviceInfo> unitPreferencesProvider;

  public CalorieBurnFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // Only evaluated when assertions are enabled, so in normal runs null arguments pass through
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert unitPreferencesProvider != null;
    this.unitPreferencesProvider = unitPreferencesProvider;
  }

  @Override
  public void injectMembers(CalorieBurnFragment instance) {
    // Rejects a null target up front, before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again; whether two fragments share one instance depends on how
    // the binding is scoped.
    instance.dataLoader = dataLoaderProvider.get();
    instance.unitPreferences = unitPreferencesProvider.get();
  }

  public static MembersInjector<CalorieBurnFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    return new CalorieBurnFragment_MembersInjector(
        supertypeInjector, dataLoaderProvider, unitPreferencesProvider);
  }
}
