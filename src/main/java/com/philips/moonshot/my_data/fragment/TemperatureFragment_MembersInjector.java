/*
 * Dagger member injector for TemperatureFragment. It chains to the MyDataDetailsFragment injector,
 * then sets the chart provider and device-settings fields.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TemperatureFragment_MembersInjector
    implements MembersInjector<TemperatureFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> dataLoaderProvider;
  private final Provider<DeviceInfo> unitPreferencesProvider;

  public TemperatureFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // These are assertions, so the checks only run when enabled; the constructor itself accepts
    // any value.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert unitPreferencesProvider != null;
    this.unitPreferencesProvider = unitPreferencesProvider;
  }

  @Override
  public void injectMembers(TemperatureFragment instance) {
    // A null target fails fast with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass's two fields, each taken from a fresh get()
    // on its provider.
    supertypeInjector.injectMembers(instance);
    instance.dataLoader = dataLoaderProvider.get();
    instance.unitPreferences = unitPreferencesProvider.get();
  }

  public static MembersInjector<TemperatureFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // Factory returning the injector typed as the Dagger interface.
    return new TemperatureFragment_MembersInjector(
        supertypeInjector, dataLoaderProvider, unitPreferencesProvider);
  }
}
