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

/**
 * Fills the injected fields of DashboardDayFragment, with one provider per field.
 */
public final class DashboardDayFragmentMembersInjector
        implements dagger.MembersInjector<DashboardDayFragment> {
  private final dagger.MembersInjector<DashboardPageFragment> parentMembersInjector;
  private final javax.inject.Provider<DayViewPool> presenterProvider;
  private final javax.inject.Provider<ObservationListBuilder> adapterProvider;
  private final javax.inject.Provider<ChartFrameCache> dataProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;
  private final javax.inject.Provider<DeviceInfo> appUtilProvider;
  private final javax.inject.Provider<GoalProgressPrefs> targetProvider;
  private final javax.inject.Provider<ObservationTypeMapper> dashboardProvider;
  private final javax.inject.Provider<SettingsPrefs> appUtilsProvider;
  private final javax.inject.Provider<DaySignBinder> settingsProvider;
  private final javax.inject.Provider<ObservationRangeRepository> observationProvider;
  private final javax.inject.Provider<PartnerPreferences> partnerProvider;
  private final javax.inject.Provider<AppVersionChecker> versionCheckProvider;
  private final javax.inject.Provider<MoonshotUpgradeConfiguration> appProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public DashboardDayFragmentMembersInjector(
      dagger.MembersInjector<DashboardPageFragment> parentMembersInjector,
      javax.inject.Provider<DayViewPool> presenterProvider,
      javax.inject.Provider<ObservationListBuilder> adapterProvider,
      javax.inject.Provider<ChartFrameCache> dataProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> appUtilProvider,
      javax.inject.Provider<GoalProgressPrefs> targetProvider,
      javax.inject.Provider<ObservationTypeMapper> dashboardProvider,
      javax.inject.Provider<SettingsPrefs> appUtilsProvider,
      javax.inject.Provider<DaySignBinder> settingsProvider,
      javax.inject.Provider<ObservationRangeRepository> observationProvider,
      javax.inject.Provider<PartnerPreferences> partnerProvider,
      javax.inject.Provider<AppVersionChecker> versionCheckProvider,
      javax.inject.Provider<MoonshotUpgradeConfiguration> appProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // These checks run only with assertions enabled. Without them, a null provider fails later,
    // during injection.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert targetProvider != null;
    this.targetProvider = targetProvider;
    assert dashboardProvider != null;
    this.dashboardProvider = dashboardProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert observationProvider != null;
    this.observationProvider = observationProvider;
    assert partnerProvider != null;
    this.partnerProvider = partnerProvider;
    assert versionCheckProvider != null;
    this.versionCheckProvider = versionCheckProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(DashboardDayFragment instance) {
    // Rejects null up front, before the parent injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first, then this class's own. Each provider is asked once per call,
    // so repeated injection reassigns every field.
    parentMembersInjector.injectMembers(instance);
    // Provider names do not follow field names; presenterProvider, for example, fills
    // observationRepository. The assignments here give the real pairing, and the constructor's
    // parameter order must match create.
    instance.observationRepository = presenterProvider.get();
    instance.observationDataSource = adapterProvider.get();
    instance.chartFactory = dataProvider.get();
    instance.eventBus = busProvider.get();
    instance.deviceInfo = appUtilProvider.get();
    instance.goalProgressPrefs = targetProvider.get();
    instance.observationTypeMapper = dashboardProvider.get();
    instance.settingsPrefs = appUtilsProvider.get();
    instance.daySignBinder = settingsProvider.get();
    instance.observationRangeRepository = observationProvider.get();
    instance.partnerPreferences = partnerProvider.get();
    instance.appVersionChecker = versionCheckProvider.get();
    instance.moonshotUpgradeConfiguration = appProvider.get();
    instance.sharedPreferences = preferencesProvider.get();
  }

  /**
   * Passes the arguments through in the order the constructor declares them.
   */
  public static dagger.MembersInjector<DashboardDayFragment> create(
      dagger.MembersInjector<DashboardPageFragment> parentMembersInjector,
      javax.inject.Provider<DayViewPool> presenterProvider,
      javax.inject.Provider<ObservationListBuilder> adapterProvider,
      javax.inject.Provider<ChartFrameCache> dataProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> appUtilProvider,
      javax.inject.Provider<GoalProgressPrefs> targetProvider,
      javax.inject.Provider<ObservationTypeMapper> dashboardProvider,
      javax.inject.Provider<SettingsPrefs> appUtilsProvider,
      javax.inject.Provider<DaySignBinder> settingsProvider,
      javax.inject.Provider<ObservationRangeRepository> observationProvider,
      javax.inject.Provider<PartnerPreferences> partnerProvider,
      javax.inject.Provider<AppVersionChecker> versionCheckProvider,
      javax.inject.Provider<MoonshotUpgradeConfiguration> appProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new DashboardDayFragmentMembersInjector(
        parentMembersInjector,
        presenterProvider,
        adapterProvider,
        dataProvider,
        busProvider,
        appUtilProvider,
        targetProvider,
        dashboardProvider,
        appUtilsProvider,
        settingsProvider,
        observationProvider,
        partnerProvider,
        versionCheckProvider,
        appProvider,
        preferencesProvider);
  }
}
