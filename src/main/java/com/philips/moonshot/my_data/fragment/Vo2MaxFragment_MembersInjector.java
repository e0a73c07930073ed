/*
 * Dagger member injector for Vo2MaxFragment. After the MyDataDetailsFragment injector fills the
 * inherited fields, it sets the chart provider, device settings and country preferences from three
 * providers. The third provider is what sets it apart from the other fragment injectors here.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Vo2MaxFragment_MembersInjector implements MembersInjector<Vo2MaxFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> dataLoaderProvider;
  private final Provider<DeviceInfo> unitPreferencesProvider;
  /**
   * Supplies regionSettings, which updateTitle reads. Adding another dependency to the fragment
   * means adding a field, a constructor parameter and an assignment here.
   */
  private final Provider<CountryPreferences> regionSettingsProvider;

  public Vo2MaxFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider,
      Provider<CountryPreferences> regionSettingsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert unitPreferencesProvider != null;
    this.unitPreferencesProvider = unitPreferencesProvider;
    // Like the other checks, this runs only when assertions are enabled.
    assert regionSettingsProvider != null;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public void injectMembers(Vo2MaxFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.dataLoader = dataLoaderProvider.get();
    instance.unitPreferences = unitPreferencesProvider.get();
    // Set during injection, so it is ready before onResume calls updateTitle, given that injection
    // happens in onCreate as the fragment does it.
    instance.regionSettings = regionSettingsProvider.get();
  }

  public static MembersInjector<Vo2MaxFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider,
      Provider<CountryPreferences> regionSettingsProvider) {
    // Argument order must match the constructor: supertype, chart, device settings, then country.
    return new Vo2MaxFragment_MembersInjector(
        supertypeInjector, dataLoaderProvider, unitPreferencesProvider, regionSettingsProvider);
  }
}
