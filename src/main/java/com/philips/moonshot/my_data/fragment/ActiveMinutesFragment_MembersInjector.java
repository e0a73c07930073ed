/*
 * Dagger member injector for ActiveMinutesFragment. It first lets the MyDataDetailsFragment
 * injector fill the inherited fields, then sets the chart provider and device-settings fields from
 * their providers.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveMinutesFragment_MembersInjector
    implements MembersInjector<ActiveMinutesFragment> {
  private final MembersInjector<MyDataDetailsFragment> supertypeInjector;
  private final Provider<ChartDataProvider> dataLoaderProvider;
  private final Provider<DeviceInfo> unitPreferencesProvider;

  public ActiveMinutesFragment_MembersInjector(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert unitPreferencesProvider != null;
    this.unitPreferencesProvider = unitPreferencesProvider;
  }

  @Override
  public void injectMembers(ActiveMinutesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first. Each get() then asks its provider anew, so the scoping of
    // the binding decides whether an instance is shared.
    supertypeInjector.injectMembers(instance);
    instance.dataLoader = dataLoaderProvider.get();
    instance.unitPreferences = unitPreferencesProvider.get();
  }

  public static MembersInjector<ActiveMinutesFragment> create(
      MembersInjector<MyDataDetailsFragment> supertypeInjector,
      Provider<ChartDataProvider> dataLoaderProvider,
      Provider<DeviceInfo> unitPreferencesProvider) {
    return new ActiveMinutesFragment_MembersInjector(
        supertypeInjector, dataLoaderProvider, unitPreferencesProvider);
  }
}
