/*
 * Fills the injectable fields of a DashboardDayFragment in two stages. First a parent
 * dagger.MembersInjector fills the fields that DashboardDayFragment inherits, then fourteen
 * javax.inject.Provider instances each supply one of the fragment's own fields. The providers are
 * fixed when the injector is built, usually through the static create factory, and kept for its
 * lifetime, so one injector can serve many fragments. Each injectMembers call asks every provider
 * again, so whether two fragments share an object depends on how that provider was bound.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.demo.MoonshotUpgradeConfiguration;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPool;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilder;
import com.philips.moonshot.new_dashboard.ui.DashboardPageFragment;
import com.philips.moonshot.partner.model.PartnerPreferences;

public final class DashboardDayFragmentMembersInjector
        implements dagger.MembersInjector<DashboardDayFragment> {
  /**
   * Injects the fields DashboardDayFragment inherits. It is typed on DashboardPageFragment, which
   * also accepts the subclass instance passed in injectMembers.
   */
  private final dagger.MembersInjector<DashboardPageFragment> parentMembersInjector;
  /**
   * One provider per fragment field. Each is read only inside injectMembers, so nothing is
   * obtained from a provider until a fragment is actually injected.
   */
  private final javax.inject.Provider<DayViewPool> dayViewPoolProvider;
  /**
   * Supplies an ObservationListBuilder, which injectMembers stores in the fragment's
   * observationDataSource field.
   */
  private final javax.inject.Provider<ObservationListBuilder> observationDataSourceProvider;
  /**
   * Supplies a ChartFrameCache, which injectMembers stores in the fragment's chartFactory field.
   */
  private final javax.inject.Provider<ChartFrameCache> chartFactoryProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;
  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
  private final javax.inject.Provider<GoalProgressPrefs> goalProgressPrefsProvider;
  private final javax.inject.Provider<ObservationTypeMapper> observationTypeMapperProvider;
  private final javax.inject.Provider<SettingsPrefs> settingsPrefsProvider;
  private final javax.inject.Provider<DaySignBinder> daySignBinderProvider;
  private final javax.inject.Provider<ObservationRangeRepository> observationRangeRepositoryProvider;
  private final javax.inject.Provider<PartnerPreferences> partnerPreferencesProvider;
  private final javax.inject.Provider<AppVersionChecker> appVersionCheckerProvider;
  private final javax.inject.Provider<MoonshotUpgradeConfiguration> moonshotUpgradeConfigurationProvider;
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Takes the parent injector and one provider per field, and stores each argument exactly as
   * given.
   */
  public DashboardDayFragmentMembersInjector(
      dagger.MembersInjector<DashboardPageFragment> parentMembersInjector,
      javax.inject.Provider<DayViewPool> dayViewPoolProvider,
      javax.inject.Provider<ObservationListBuilder> observationDataSourceProvider,
      javax.inject.Provider<ChartFrameCache> chartFactoryProvider,
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      javax.inject.Provider<ObservationTypeMapper> observationTypeMapperProvider,
      javax.inject.Provider<SettingsPrefs> settingsPrefsProvider,
      javax.inject.Provider<DaySignBinder> daySignBinderProvider,
      javax.inject.Provider<ObservationRangeRepository> observationRangeRepositoryProvider,
      javax.inject.Provider<PartnerPreferences> partnerPreferencesProvider,
      javax.inject.Provider<AppVersionChecker> appVersionCheckerProvider,
      javax.inject.Provider<MoonshotUpgradeConfiguration> moonshotUpgradeConfigurationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // argument is stored and only shows up as a NullPointerException when injectMembers calls it.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert dayViewPoolProvider != null;
    this.dayViewPoolProvider = dayViewPoolProvider;
    assert observationDataSourceProvider != null;
    this.observationDataSourceProvider = observationDataSourceProvider;
    assert chartFactoryProvider != null;
    this.chartFactoryProvider = chartFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert goalProgressPrefsProvider != null;
    this.goalProgressPrefsProvider = goalProgressPrefsProvider;
    assert observationTypeMapperProvider != null;
    this.observationTypeMapperProvider = observationTypeMapperProvider;
    assert settingsPrefsProvider != null;
    this.settingsPrefsProvider = settingsPrefsProvider;
    assert daySignBinderProvider != null;
    this.daySignBinderProvider = daySignBinderProvider;
    assert observationRangeRepositoryProvider != null;
    this.observationRangeRepositoryProvider = observationRangeRepositoryProvider;
    assert partnerPreferencesProvider != null;
    this.partnerPreferencesProvider = partnerPreferencesProvider;
    assert appVersionCheckerProvider != null;
    this.appVersionCheckerProvider = appVersionCheckerProvider;
    assert moonshotUpgradeConfigurationProvider != null;
    this.moonshotUpgradeConfigurationProvider = moonshotUpgradeConfigurationProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Injects one fragment. It rejects null, lets the parent injector fill the inherited fields,
   * then assigns each of the fragment's own fields from its provider in declaration order. The
   * fields are written directly from this class, so they cannot be private on
   * DashboardDayFragment.
   */
  @Override
  public void injectMembers(DashboardDayFragment instance) {
    // Fails fast with an explicit message, before the parent injector or a field write can throw
    // on the null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the fragment's own fields are set, so the DashboardPageFragment part of the
    // instance is complete first. If a provider throws in either stage, the fields assigned before
    // it stay set and the rest stay untouched.
    parentMembersInjector.injectMembers(instance);
    // The constructor's parameter order must match create.
    instance.dayViewPool = dayViewPoolProvider.get();
    instance.observationDataSource = observationDataSourceProvider.get();
    instance.chartFactory = chartFactoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.goalProgressPrefs = goalProgressPrefsProvider.get();
    instance.observationTypeMapper = observationTypeMapperProvider.get();
    instance.settingsPrefs = settingsPrefsProvider.get();
    instance.daySignBinder = daySignBinderProvider.get();
    instance.observationRangeRepository = observationRangeRepositoryProvider.get();
    instance.partnerPreferences = partnerPreferencesProvider.get();
    instance.appVersionChecker = appVersionCheckerProvider.get();
    instance.moonshotUpgradeConfiguration = moonshotUpgradeConfigurationProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Static factory that returns the injector through the dagger.MembersInjector interface. It adds
   * no checks beyond the constructor's assertions.
   */
  public static dagger.MembersInjector<DashboardDayFragment> create(
      dagger.MembersInjector<DashboardPageFragment> parentMembersInjector,
      javax.inject.Provider<DayViewPool> dayViewPoolProvider,
      javax.inject.Provider<ObservationListBuilder> observationDataSourceProvider,
      javax.inject.Provider<ChartFrameCache> chartFactoryProvider,
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      javax.inject.Provider<ObservationTypeMapper> observationTypeMapperProvider,
      javax.inject.Provider<SettingsPrefs> settingsPrefsProvider,
      javax.inject.Provider<DaySignBinder> daySignBinderProvider,
      javax.inject.Provider<ObservationRangeRepository> observationRangeRepositoryProvider,
      javax.inject.Provider<PartnerPreferences> partnerPreferencesProvider,
      javax.inject.Provider<AppVersionChecker> appVersionCheckerProvider,
      javax.inject.Provider<MoonshotUpgradeConfiguration> moonshotUpgradeConfigurationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DashboardDayFragmentMembersInjector(
        parentMembersInjector,
        dayViewPoolProvider,
        observationDataSourceProvider,
        chartFactoryProvider,
        eventBusProvider,
        deviceInfoProvider,
        goalProgressPrefsProvider,
        observationTypeMapperProvider,
        settingsPrefsProvider,
        daySignBinderProvider,
        observationRangeRepositoryProvider,
        partnerPreferencesProvider,
        appVersionCheckerProvider,
        moonshotUpgradeConfigurationProvider,
        sharedPreferencesProvider);
  }
}
