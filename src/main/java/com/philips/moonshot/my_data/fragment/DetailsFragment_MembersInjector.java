/*
 * Injects ActiveCaloriesFragment. After the MyDataDetailsFragment injector fills the inherited
 * fields, it sets that fragment's chartDataLoader and unitSettings from the ChartDataProvider and
 * DeviceInfo providers.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailsFragment_MembersInjector
    implements MembersInjector<ActiveCaloriesFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> dataLoaderProvider;
  private final Provider<DeviceInfo> unitPreferencesProvider;

  public DetailsFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // Assertions guard the arguments only when they are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert unitPreferencesProvider != null;
    this.unitPreferencesProvider = unitPreferencesProvider;
  }

  @Override
  public void injectMembers(ActiveCaloriesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first. The provider parameters are named for dataLoader and
    // unitPreferences, but the target fields are chartDataLoader and unitSettings, so renaming
    // those fields means changing this method too.
    supertypeInjector.injectMembers(instance);
    instance.chartDataLoader = dataLoaderProvider.get();
    instance.unitSettings = unitPreferencesProvider.get();
  }

  public static MembersInjector<ActiveCaloriesFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // Static factory taking the same arguments as the constructor.
    return new DetailsFragment_MembersInjector(
        supertypeInjector, dataLoaderProvider, unitPreferencesProvider);
  }
}
