/*
 * Dagger member injector for StepsFragment. It runs the MyDataDetailsFragment injector, then
 * writes a ChartDataProvider and a DeviceInfo from its providers into the fragment.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StepsFragment_MembersInjector implements MembersInjector<StepsFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> dataLoaderProvider;
  private final Provider<DeviceInfo> unitPreferencesProvider;

  public StepsFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // Checked only when assertions are enabled; otherwise a null here fails at the first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert unitPreferencesProvider != null;
    this.unitPreferencesProvider = unitPreferencesProvider;
  }

  @Override
  public void injectMembers(StepsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, then the two subclass fields; a null target never gets this far because of
    // the check above.
    supertypeInjector.injectMembers(instance);
    // Provider.get() is called on each injection, so the binding's scope decides whether the same
    // object is reused.
    instance.dataLoader = dataLoaderProvider.get();
    instance.unitPreferences = unitPreferencesProvider.get();
  }

  public static MembersInjector<StepsFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    return new StepsFragment_MembersInjector(
        supertypeInjector, dataLoaderProvider, unitPreferencesProvider);
  }
}
