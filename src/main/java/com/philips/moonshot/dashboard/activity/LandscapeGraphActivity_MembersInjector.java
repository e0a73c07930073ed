/*
 * Fills the injectable fields of a LandscapeGraphActivity from seven Dagger providers, after the
 * superclass injector has filled the fields inherited from MoonshotWithoutToolbarActivity. The
 * static create method builds the injector from the providers. injectMembers is then called once
 * per activity instance, and each call asks every provider for a fresh value. Whether two
 * activities share an object therefore depends on how each provider is scoped.
 */
package com.philips.moonshot.dashboard.activity;

import com.philips.moonshot.chart.data.ObservationChartSender;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LandscapeGraphActivity_MembersInjector implements MembersInjector<LandscapeGraphActivity> {
  /**
   * Injector for the superclass's fields; injectMembers delegates to it before setting any field
   * of this class.
   */
  private final MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector;
  private final Provider<ObservationRangeRepository> observationRepositoryProvider;
  private final Provider<ChartDataProvider> chartBuilderProvider;
  private final Provider<ObservationChartSender> chartDataLoaderProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<ObservationTypeMapper> observationInfoMapperProvider;
  private final Provider<CountryPreferences> countryPreferencesProvider;
  private final Provider<NotificationDialogs> popupNotifierProvider;

  public LandscapeGraphActivity_MembersInjector(MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector, Provider<ObservationRangeRepository> observationRepositoryProvider, Provider<ChartDataProvider> chartBuilderProvider, Provider<ObservationChartSender> chartDataLoaderProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ObservationTypeMapper> observationInfoMapperProvider, Provider<CountryPreferences> countryPreferencesProvider, Provider<NotificationDialogs> popupNotifierProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later with a NullPointerException when injectMembers calls get on it.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert observationRepositoryProvider != null;
    this.observationRepositoryProvider = observationRepositoryProvider;
    assert chartBuilderProvider != null;
    this.chartBuilderProvider = chartBuilderProvider;
    assert chartDataLoaderProvider != null;
    this.chartDataLoaderProvider = chartDataLoaderProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert observationInfoMapperProvider != null;
    this.observationInfoMapperProvider = observationInfoMapperProvider;
    assert countryPreferencesProvider != null;
    this.countryPreferencesProvider = countryPreferencesProvider;
    assert popupNotifierProvider != null;
    this.popupNotifierProvider = popupNotifierProvider;
  }

  @Override
  public void injectMembers(LandscapeGraphActivity instance) {
    // A null activity is rejected up front, before the superclass injector or any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so inherited fields are set before this class's own. The
    // assignments below follow the order of the constructor parameters.
    superMembersInjector.injectMembers(instance);
    instance.observationRepository = observationRepositoryProvider.get();
    instance.chartBuilder = chartBuilderProvider.get();
    instance.chartDataLoader = chartDataLoaderProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.observationInfoMapper = observationInfoMapperProvider.get();
    // The CountryPreferences value is stored in the field named regionProvider, so the field name
    // does not match the provider name.
    instance.regionProvider = countryPreferencesProvider.get();
    instance.popupNotifier = popupNotifierProvider.get();
  }

  /**
   * Static factory that is equivalent to the constructor and adds no checks of its own.
   */
  public static MembersInjector<LandscapeGraphActivity> create(MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector, Provider<ObservationRangeRepository> observationRepositoryProvider, Provider<ChartDataProvider> chartBuilderProvider, Provider<ObservationChartSender> chartDataLoaderProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ObservationTypeMapper> observationInfoMapperProvider, Provider<CountryPreferences> countryPreferencesProvider, Provider<NotificationDialogs> popupNotifierProvider) {  
      return new LandscapeGraphActivity_MembersInjector(superMembersInjector, observationRepositoryProvider, chartBuilderProvider, chartDataLoaderProvider, deviceInfoProvider, observationInfoMapperProvider, countryPreferencesProvider, popupNotifierProvider);
  }
}
