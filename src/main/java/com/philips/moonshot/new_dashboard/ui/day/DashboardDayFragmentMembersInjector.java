package com.philips.moonshot.new_dashboard.ui.day;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.demo.MoonshotUpgradeConfiguration;
import com.philips.moonshot.my_target.e.GoalProgressPrefs;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPool;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilder;
import com.philips.moonshot.new_dashboard.ui.DashboardPageFragment;
import com.philips.moonshot.partner.model.PartnerPreferences;

/**
 * Fills the injected fields of DashboardDayFragment, with one provider per field.
 */
public final class DashboardDayFragmentMembersInjector
        implements a.a_2<DashboardDayFragment> {
  private final a.a_2<DashboardPageFragment> parentMembersInjector;
  private final javax.a.a_2<DayViewPool> presenterProvider;
  private final javax.a.a_2<ObservationListBuilder> adapterProvider;
  private final javax.a.a_2<ChartFrameCache> dataProvider;
  private final javax.a.a_2<com.b.b.b_2> busProvider;
  private final javax.a.a_2<DeviceInfo> appUtilProvider;
  private final javax.a.a_2<GoalProgressPrefs> targetProvider;
  private final javax.a.a_2<ObservationTypeMapper> dashboardProvider;
  private final javax.a.a_2<SettingsPrefs> appUtilsProvider;
  private final javax.a.a_2<DaySignBinder> settingsProvider;
  private final javax.a.a_2<ObservationRangeRepository> observationProvider;
  private final javax.a.a_2<PartnerPreferences> partnerProvider;
  private final javax.a.a_2<AppVersionChecker> versionCheckProvider;
  private final javax.a.a_2<MoonshotUpgradeConfiguration> appProvider;
  private final javax.a.a_2<SharedPreferences> preferencesProvider;

  public DashboardDayFragmentMembersInjector(
      a.a_2<DashboardPageFragment> parentMembersInjector,
      javax.a.a_2<DayViewPool> presenterProvider,
      javax.a.a_2<ObservationListBuilder> adapterProvider,
      javax.a.a_2<ChartFrameCache> dataProvider,
      javax.a.a_2<com.b.b.b_2> busProvider,
      javax.a.a_2<DeviceInfo> appUtilProvider,
      javax.a.a_2<GoalProgressPrefs> targetProvider,
      javax.a.a_2<ObservationTypeMapper> dashboardProvider,
      javax.a.a_2<SettingsPrefs> appUtilsProvider,
      javax.a.a_2<DaySignBinder> settingsProvider,
      javax.a.a_2<ObservationRangeRepository> observationProvider,
      javax.a.a_2<PartnerPreferences> partnerProvider,
      javax.a.a_2<AppVersionChecker> versionCheckProvider,
      javax.a.a_2<MoonshotUpgradeConfiguration> appProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider) {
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
  public void a(DashboardDayFragment instance) {
    // Rejects null up front, before the parent injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first, then this class's own. Each provider is asked once per call,
    // so repeated injection reassigns every field.
    parentMembersInjector.a(instance);
    // Provider names do not follow field names; presenterProvider, for example, fills
    // observationRepository. The assignments here give the real pairing, and the constructor's
    // parameter order must match create.
    instance.observationRepository = presenterProvider.get();
    instance.observationDataSource = adapterProvider.get();
    instance.chartFactory = dataProvider.get();
    instance.bus = busProvider.get();
    instance.deviceInfo = appUtilProvider.get();
    instance.goalProgressPrefs = targetProvider.get();
    instance.observationTypeMapper = dashboardProvider.get();
    instance.settingsPrefs = appUtilsProvider.get();
    instance.daySignBinder = settingsProvider.get();
    instance.observationRangeRepository = observationProvider.get();
    instance.partnerPreferences = partnerProvider.get();
    instance.appVersionChecker = versionCheckProvider.get();
    instance.upgradeConfiguration = appProvider.get();
    instance.sharedPreferences = preferencesProvider.get();
  }

  /**
   * Passes the arguments through in the order the constructor declares them.
   */
  public static a.a_2<DashboardDayFragment> create(
      a.a_2<DashboardPageFragment> parentMembersInjector,
      javax.a.a_2<DayViewPool> presenterProvider,
      javax.a.a_2<ObservationListBuilder> adapterProvider,
      javax.a.a_2<ChartFrameCache> dataProvider,
      javax.a.a_2<com.b.b.b_2> busProvider,
      javax.a.a_2<DeviceInfo> appUtilProvider,
      javax.a.a_2<GoalProgressPrefs> targetProvider,
      javax.a.a_2<ObservationTypeMapper> dashboardProvider,
      javax.a.a_2<SettingsPrefs> appUtilsProvider,
      javax.a.a_2<DaySignBinder> settingsProvider,
      javax.a.a_2<ObservationRangeRepository> observationProvider,
      javax.a.a_2<PartnerPreferences> partnerProvider,
      javax.a.a_2<AppVersionChecker> versionCheckProvider,
      javax.a.a_2<MoonshotUpgradeConfiguration> appProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider) {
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
