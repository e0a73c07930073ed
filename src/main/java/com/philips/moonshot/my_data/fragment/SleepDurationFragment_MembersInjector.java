/*
 * Dagger member injector for SleepDurationFragment. The MyDataDetailsFragment injector handles
 * inherited fields first; then the chart provider and device settings are taken from their
 * providers and written to the fragment's package-private fields.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SleepDurationFragment_MembersInjector
    implements MembersInjector<SleepDurationFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> dataLoaderProvider;
  private final Provider<DeviceInfo> unitPreferencesProvider;

  public SleepDurationFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // The null checks here are assertions, active only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert unitPreferencesProvider != null;
    this.unitPreferencesProvider = unitPreferencesProvider;
  }

  @Override
  public void injectMembers(SleepDurationFragment instance) {
    // An explicit NullPointerException with a message, thrown before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection; sharing across fragments depends on the binding's scope.
    instance.dataLoader = dataLoaderProvider.get();
    instance.unitPreferences = unitPreferencesProvider.get();
  }

  public static MembersInjector<SleepDurationFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // Convenience factory with the constructor's arguments, including the supertype injector.
    return new SleepDurationFragment_MembersInjector(
        supertypeInjector, dataLoaderProvider, unitPreferencesProvider);
  }
}
