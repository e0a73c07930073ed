/*
 * Fills the calorie-intake fragment's two fields from providers, after the parent injector has
 * filled the fields that the details base class declares. Providers are kept from construction and
 * are asked for values only when injectMembers runs.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalorieIntakeFragmentMembersInjector implements MembersInjector<CalorieIntakeFragment> {
  private final MembersInjector<MyDataDetailsFragment> parentInjector;
  private final Provider<ChartDataProvider> chartDataLoaderProvider;
  private final Provider<DeviceInfo> unitFormatterProvider;

  public CalorieIntakeFragmentMembersInjector(MembersInjector<MyDataDetailsFragment> parentInjector, Provider<ChartDataProvider> chartDataLoaderProvider, Provider<DeviceInfo> unitFormatterProvider)  {
    // These asserts check only when assertions are enabled at run time; with them off, a null
    // provider is accepted here and fails later when injectMembers calls get on it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert chartDataLoaderProvider != null;
    this.chartDataLoaderProvider = chartDataLoaderProvider;
    assert unitFormatterProvider != null;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public void injectMembers(CalorieIntakeFragment instance) {
    // Throws before any provider is asked, so a null call triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, and the subclass's own assignments come last.
    parentInjector.injectMembers(instance);
    instance.chartDataLoader = chartDataLoaderProvider.get();
    instance.unitFormatter = unitFormatterProvider.get();
  }

  public static MembersInjector<CalorieIntakeFragment> create(MembersInjector<MyDataDetailsFragment> parentInjector, Provider<ChartDataProvider> chartDataLoaderProvider, Provider<DeviceInfo> unitFormatterProvider)  {
    return new CalorieIntakeFragmentMembersInjector(parentInjector, chartDataLoaderProvider, unitFormatterProvider);
  }
}
