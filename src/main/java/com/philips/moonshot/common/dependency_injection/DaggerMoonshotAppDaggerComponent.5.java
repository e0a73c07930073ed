package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.MoonshotBaseApp_MembersInjector;
import com.philips.moonshot.chart.ChartProvider;
import com.philips.moonshot.chart.ChartProvider_MembersInjector;
import com.philips.moonshot.chart.data.HeartRateZonesData;
import com.philips.moonshot.chart.data.HeartRateZonesData_Factory;
import com.philips.moonshot.chart.data.HeartRateZonesData_MembersInjector;
import com.philips.moonshot.chart.data.ZoomLevelData_Factory;
import com.philips.moonshot.chart.data.ZoomLevelData_MembersInjector;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.MainActivity_MembersInjector;
import com.philips.moonshot.common.activity.MoonshotWithMenuActivity_MembersInjector;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.ChartDataProvider_Factory;
import com.philips.moonshot.common.app_util.ChartDataProvider_MembersInjector;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.config.legal.LegalUrlStore_Factory;
import com.philips.moonshot.common.config.legal.LegalUrlStore_MembersInjector;
import com.philips.moonshot.common.fragment.MoonshotFragment_MembersInjector;
import com.philips.moonshot.common.observation.data.ObservationDataFetcher_Factory;
import com.philips.moonshot.common.observation.data.ObservationDataStoreManager_Factory;
import com.philips.moonshot.common.observation.data.ObservationData_Factory;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository_Factory;
import com.philips.moonshot.common.ui.dialog.DialogHelperFactory;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.common.version_check.AppVersionChecker_Factory;
import com.philips.moonshot.common.version_check.AppVersionChecker_MembersInjector;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity_MembersInjector;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity_MembersInjector;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity_MembersInjector;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapperFactory;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperFactory;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.ObservationRepository_Factory;
import com.philips.moonshot.data_model.repository.ObservationRepository_MembersInjector;
import com.philips.moonshot.data_model.repository.TargetRepository;
import com.philips.moonshot.data_model.repository.TargetRepository_Factory;
import com.philips.moonshot.data_model.repository.TargetRepository_MembersInjector;
import com.philips.moonshot.demo.AppLifecycleManagerFactory;
import com.philips.moonshot.demo.UpgradeConfigurationFactory;
import com.philips.moonshot.demo.UserProfileRepositoryProviderFactory;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService_MembersInjector;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal_Factory;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal_MembersInjector;
import com.philips.moonshot.food_logging.FoodLoggingManager;
import com.philips.moonshot.food_logging.FoodLoggingManager_Factory;
import com.philips.moonshot.food_logging.FoodLoggingManager_MembersInjector;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.entries.FoodSearchParams_Factory;
import com.philips.moonshot.food_logging.entries.FoodSearchParams_MembersInjector;
import com.philips.moonshot.food_logging.service.MnsService_MembersInjector;
import com.philips.moonshot.help.activity.ContactUsActivity;
import com.philips.moonshot.manual_tracker.ManualTrackerActivity_MembersInjector;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs_Factory;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs_MembersInjector;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.model.TargetGoalPresenter_Factory;
import com.philips.moonshot.my_target.model.TargetGoalPresenter_MembersInjector;
import com.philips.moonshot.my_target.screen.GoalProgressPrefs_Factory;
import com.philips.moonshot.my_target.screen.GoalProgressPrefs_MembersInjector;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.new_dashboard.data.chart.ChartFrameCache_Factory;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache_MembersInjector;
import com.philips.moonshot.new_pairing.ui.HelpAndFaqActivity;
import com.philips.moonshot.new_pairing.ui.HelpAndFaqActivity_MembersInjector;
import com.philips.moonshot.new_pairing.ui.MilestoneFragment;
import com.philips.moonshot.new_pairing.ui.MilestoneFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity_MembersInjector;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.UserInputFragment_MembersInjector;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity_MembersInjector;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity_MembersInjector;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity_MembersInjector;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity_MembersInjector;
import com.philips.moonshot.on_boarding.ui.SplashActivity_MembersInjector;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMappingFactory;
import com.philips.moonshot.pair_devices.ui.DeviceUserListActivity;
import com.philips.moonshot.pair_devices.ui.DeviceUserListActivity_MembersInjector;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivity;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivity_MembersInjector;
import com.philips.moonshot.partner.model.PartnerSettingManager_Factory;
import com.philips.moonshot.partner.model.PartnerSettingManager_MembersInjector;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsActivity_MembersInjector;
import com.philips.moonshot.sync.SyncManager;
import com.philips.moonshot.sync.SyncManager_Factory;
import com.philips.moonshot.upgrade_firmware.TrackersUpdateManager_Factory;
import com.philips.moonshot.upgrade_firmware.TrackersUpdateManager_MembersInjector;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.AboutActivity;
import com.philips.moonshot.user_management.activity.ChangePasswordActivity;
import com.philips.moonshot.user_management.activity.ChangePasswordActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.CloseAccountActivity;
import com.philips.moonshot.user_management.activity.CloseAccountActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.LoginActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity_MembersInjector;
import com.philips.moonshot.user_management.service.DatabaseInitialiseService;
import com.philips.moonshot.user_management.service.DatabaseInitialiseService_MembersInjector;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import com.philips.moonshot.user_management.session.ConsentPreferences_Factory;
import com.philips.moonshot.user_management.session.ConsentPreferences_MembersInjector;
import com.philips.moonshot.user_management.session.UserProfileManager_Factory;
import com.philips.moonshot.user_managment.activity.LoginActivityWrapper;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * Dagger component that builds the app's object graph once and hands out members injectors for
 * activities, fragments and services. Every field is filled by initialize1 and never reassigned
 * afterwards, so a field read before its assignment would be captured as null.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<AppVersionChecker> appUpgradeCheckMembersInjector;

  /**
   * Unscoped: each get() builds a new AppVersionChecker through its members injector.
   */
  private Provider<AppVersionChecker> appUpgradeCheckProvider;

  /**
   * Scoped wrapper around the observation data provider, so every consumer shares one
   * ObservationRangeRepository per component.
   */
  private Provider<ObservationRangeRepository> cachedObservationDataProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  /**
   * Holds the ChartDataProvider factory, not ChartProvider. chartProviderMembersInjector is for
   * ChartProvider, and chartProviderMembersInjector1 is the one behind this field.
   */
  private Provider<ChartDataProvider> chartProvider;

  private MembersInjector<ChartProvider> chartProviderMembersInjector;

  private MembersInjector<ChartDataProvider> chartProviderMembersInjector1;

  private MembersInjector<CloseAccountActivity> closeAccountActivityMembersInjector;

  private Provider<LegalUrlStore> configJsonProvider;

  private MembersInjector<LegalUrlStore> configJsonProviderMembersInjector;

  private MembersInjector<ConsentPreferences> consentManagerMembersInjector;

  private Provider<ConsentPreferences> consentManagerProvider;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private Provider<CountryPreferences> countryOfResidenceManagerProvider;

  private MembersInjector<CreateAccountActivity> createAccountActivityMembersInjector;

  /**
   * Scoped, so the TargetRepository and chart code share one ObservationRepository.
   */
  private Provider<ObservationRepository> dBObservationDayProvider;

  private MembersInjector<ObservationRepository> dBObservationDayProviderMembersInjector;

  /**
   * Unscoped, unlike dBObservationDayProvider: each get() returns a new TargetRepository.
   */
  private Provider<TargetRepository> dBTargetsProvider;

  private MembersInjector<TargetRepository> dBTargetsProviderMembersInjector;

  private Provider<ChartFrameCache> dashboardChartProvider;

  private MembersInjector<ChartFrameCache> dashboardChartProviderMembersInjector;

  private MembersInjector<DatabaseInitialiseService> databaseInitialiseServiceMembersInjector;

  private MembersInjector<TargetGoalPresenter> defaultTrackSetterMembersInjector;

  private Provider<TargetGoalPresenter> defaultTrackSetterProvider;

  private MembersInjector<DeviceAutoTrackingActivity> deviceAutoTrackingActivityMembersInjector;

  private MembersInjector<DeviceDiscoveryService> deviceDiscoveryServiceMembersInjector;

  private MembersInjector<DeviceUserListActivity> deviceUserListActivityMembersInjector;

  private MembersInjector<DevicesPairingActivity> devicesPairingActivityMembersInjector;

  private MembersInjector<EducationalNewsfeedCardActivity>
      educationalNewsfeedCardActivityMembersInjector;

  private MembersInjector<FeedbackNewsfeedCardActivity>
      feedbackNewsfeedCardActivityMembersInjector;

  private MembersInjector<FirmwareUpgradeActivity> firmwareUpgradeActivityMembersInjector;

  private MembersInjector<FoodSearchParams> foodLoggingAPIParameterCreatorMembersInjector;

  private Provider<FoodSearchParams> foodLoggingAPIParameterCreatorProvider;

  private MembersInjector<FoodLoggingManager> foodLoggingManagerMembersInjector;

  private Provider<FoodLoggingManager> foodLoggingManagerProvider;

  /**
   * Unscoped: each get() creates a new SyncManager. The scoped app lifecycle manager keeps the one
   * it was built with, while each LoginActivity injection asks for its own.
   */
  private Provider<SyncManager> gHSyncManagerProvider;

  private MembersInjector<GoalActivity> goalActivityMembersInjector;

  private MembersInjector<GoalFormActivity> goalFormActivityMembersInjector;

  private Provider<HeartRateZonesData> hRZonesDataProvider;

  private MembersInjector<HeartRateZonesData> hRZonesDataProviderMembersInjector;

  private MembersInjector<HelpAndFaqActivity> helpAndFaqActivityMembersInjector;

  private MembersInjector<InspirationalNewsfeedCardActivity>
      inspirationalNewsfeedCardActivityMembersInjector;

  private MembersInjector<LandscapeGraphActivity> landscapeGraphActivityMembersInjector;

  private MembersInjector<LandscapeHRZonesGraphActivity>
      landscapeHRZonesGraphActivityMembersInjector;

  private MembersInjector<LandscapeSleepGraphActivity>
      landscapeSleepGraphActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginActivityWrapper> loginActivityWrapperMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MilestoneFragment> milestoneFragmentMembersInjector;

  // Wires the scoped providers and members injectors for activities, fragments and services.
  private void initialize1(Builder builder) {
    // Must stay above the LegalUrlStore injector on the next line and the PartnerSettingManager
    // injector further down, both of which capture this provider.
    providePartnerManagerSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvidePartnerManagerSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    configJsonProviderMembersInjector = LegalUrlStore_MembersInjector.create(provideSharedPreferencesProvider,
        provideDeviceInfoProvider, restAdapterProvider, providePartnerManagerSharedPreferencesProvider);
    // ScopedProvider caches the first instance it creates, so LegalUrlStore is a single
    // per-component object shared by HelpAndFaqActivity and any later consumer.
    configJsonProvider = ScopedProvider.create(LegalUrlStore_Factory.create(configJsonProviderMembersInjector));
    helpAndFaqActivityMembersInjector = HelpAndFaqActivity_MembersInjector.create(moonshotWithoutToolbarFaqActivityMembersInjector,
        DialogHelperFactory.create(), provideBusProvider, configJsonProvider);
    moonTrackerPairingBaseActivityMembersInjector = MoonTrackerPairingBaseActivity_MembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideBusProvider, DialogHelperFactory.create(), screenManagerProvider,
        provideDeviceInfoProvider, provideSharedPreferencesProvider, utilityProvider,
        providePairingConfigurationProvider);
    // noOp() means MoonshotFragment's supertype has nothing to inject. Its own fields start the
    // fragment injector chain that the pairing fragments build on.
    moonshotFragmentMembersInjector = MoonshotFragment_MembersInjector.create(MembersInjectors.noOp(),
        provideNetworkManagerProvider);
    // The first argument is the supertype injector, so MoonshotFragment fields are injected before
    // the pairing-base fields. This must follow the assignment above, because the fragment
    // injectors after it all chain onto this one.
    moonTrackerPairingBaseFragmentMembersInjector = MoonTrackerPairingBaseFragment_MembersInjector.create(moonshotFragmentMembersInjector,
        provideBusProvider, screenManagerProvider, provideDeviceInfoProvider,
        DialogHelperFactory.create(), utilityProvider, providePairingConfigurationProvider);
    // delegatingTo means this fragment adds no injected fields of its own and reuses the pairing
    // base fragment injection unchanged.
    userInstructionFragmentMembersInjector = MembersInjectors.delegatingTo(moonTrackerPairingBaseFragmentMembersInjector);
    // The database helper is scoped, so every repository, manager and service below shares one
    // helper. It must be assigned before UserProfileManager, FoodLoggingManager, the repositories
    // and the observation data factories, which all capture it.
    provideDatabaseHelperProvider = ScopedProvider.create(DatabaseHelperFactory.create(builder.commonDatabaseDaggerModule,
        provideAuthManagerProvider));
    // Scoped; userProfileProvider, the observation store, the base app and several activities all
    // receive this single UserProfileManager.
    userProfileManagerProvider = ScopedProvider.create(UserProfileManager_Factory.create(provideDatabaseHelperProvider,
        provideOnAPICallFailureHelperProvider, restAdapterProvider, provideContextProvider));
    // Depends on userProfileManagerProvider, so it must come after it and before the
    // UserInputFragment and DevicesPairingActivity injectors that use it.
    userProfileProvider = ScopedProvider.create(UserProfileRepositoryProviderFactory.create(builder.gHReplacementModule,
        userProfileManagerProvider));
    userInputFragmentMembersInjector = UserInputFragment_MembersInjector.create(moonTrackerPairingBaseFragmentMembersInjector,
        provideMoonlightTrackerProvider, provideMoonshineTrackerProvider, trackersManagerProvider,
        DialogHelperFactory.create(), provideSHNCentralProvider, userProfileProvider,
        provideAuthManagerProvider);
    milestoneFragmentMembersInjector = MilestoneFragment_MembersInjector.create(moonTrackerPairingBaseFragmentMembersInjector,
        utilityProvider);
    newPairingFragmentMembersInjector = NewPairingFragment_MembersInjector.create(moonTrackerPairingBaseFragmentMembersInjector,
        trackersManagerProvider, provideBusProvider, countryOfResidenceManagerProvider,
        providePairingConfigurationProvider);
    moonSHNDeviceScannerInternalMembersInjector = MoonSHNDeviceScannerInternal_MembersInjector.create(provideSHNCentralProvider);
    // Unscoped: DeviceDiscoveryService gets a new scanner each time it is injected.
    moonSHNDeviceScannerInternalProvider = MoonSHNDeviceScannerInternal_Factory.create(moonSHNDeviceScannerInternalMembersInjector);
    deviceDiscoveryServiceMembersInjector = DeviceDiscoveryService_MembersInjector.create(MembersInjectors.noOp(),
        provideSHNCentralProvider, moonSHNDeviceScannerInternalProvider, provideMoonshineTrackerProvider,
        provideMoonlightTrackerProvider, provideBusProvider, trackersManagerProvider);
    foodLoggingManagerMembersInjector = FoodLoggingManager_MembersInjector.create(provideAuthManagerProvider,
        provideBusProvider);
    foodLoggingAPIParameterCreatorMembersInjector = FoodSearchParams_MembersInjector.create(provideDeviceInfoProvider);
    // Unscoped FoodSearchParams factory. The scoped FoodLoggingManager keeps the first instance it
    // gets, while MnsService pulls from the same factory separately.
    foodLoggingAPIParameterCreatorProvider = FoodSearchParams_Factory.create(foodLoggingAPIParameterCreatorMembersInjector);
    foodLoggingManagerProvider = ScopedProvider.create(FoodLoggingManager_Factory.create(foodLoggingManagerMembersInjector,
        provideDatabaseHelperProvider, foodLoggingAPIParameterCreatorProvider, restAdapterProvider));
    mnsServiceMembersInjector = MnsService_MembersInjector.create(MembersInjectors.noOp(),
        provideAuthManagerProvider, foodLoggingManagerProvider, foodLoggingAPIParameterCreatorProvider,
        provideNetworkManagerProvider, provideSharedPreferencesProvider, provideDatabaseHelperProvider);
    // Unscoped calendar provider from the app utils module. TargetRepository receives whatever
    // this module method returns on each get().
    provideCalendarProvider = CommonAppUtilsModule_ProvideCalendarFactory.create(builder.gHAppUtilsModule);
    dBTargetsProviderMembersInjector = TargetRepository_MembersInjector.create(provideDatabaseHelperProvider,
        provideCalendarProvider);
    // Must follow its members injector. The factory runs that injector on every new
    // TargetRepository to fill the database helper and calendar.
    dBTargetsProvider = TargetRepository_Factory.create(dBTargetsProviderMembersInjector);
    dBObservationDayProviderMembersInjector = ObservationRepository_MembersInjector.create(provideDatabaseHelperProvider);
    dBObservationDayProvider = ScopedProvider.create(ObservationRepository_Factory.create(dBObservationDayProviderMembersInjector));
    provideUnEncryptedSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideUnEncryptedSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    // ChartProvider and ChartDataProvider take the same five dependencies in the same order, but
    // they are separate injectors for separate types. Changing one does not change the other.
    chartProviderMembersInjector = ChartProvider_MembersInjector.create(dBTargetsProvider, dBObservationDayProvider,
        provideUnEncryptedSharedPreferencesProvider, provideGsonProvider, provideDeviceInfoProvider);
    // ContactUsActivity only needs the toolbar activity's injection.
    contactUsActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    chartProviderMembersInjector1 = ChartDataProvider_MembersInjector.create(dBTargetsProvider,
        dBObservationDayProvider, provideUnEncryptedSharedPreferencesProvider, provideGsonProvider,
        provideDeviceInfoProvider);
    // Scoped; LandscapeGraphActivity, FeedbackNewsfeedCardActivity and the ChartFrameCache all
    // share this ChartDataProvider. It must be assigned before
    // dashboardChartProviderMembersInjector captures it.
    chartProvider = ScopedProvider.create(ChartDataProvider_Factory.create(chartProviderMembersInjector1));
    dashboardChartProviderMembersInjector = ChartFrameCache_MembersInjector.create(chartProvider,
        provideDeviceInfoProvider);
    dashboardChartProvider = ScopedProvider.create(ChartFrameCache_Factory.create(dashboardChartProviderMembersInjector));
    // A second Context provider, from the app utils module, and distinct from
    // provideContextProvider. SyncManager is wired to this one, while UserProfileManager and
    // TrackersUpdateManager use the other.
    provideContextProvider1 = CommonAppUtilsModule_ProvideContextFactory.create(builder.gHAppUtilsModule);
    gHSyncManagerProvider = SyncManager_Factory.create(MembersInjectors.noOp(), provideContextProvider1,
        provideAuthManagerProvider);
    trackersUpdateManagerMembersInjector = TrackersUpdateManager_MembersInjector.create(provideTrackerManagerSharedPreferencesProvider,
        provideDeviceInfoProvider, provideICPHelperProvider, provideBusProvider, trackersManagerProvider,
        provideContextProvider);
    // Scoped, so the base app, the lifecycle manager and LoginActivity all see the same
    // TrackersUpdateManager. It must be built before provideAppLifecycleManagerProvider, which
    // captures it.
    trackersUpdateManagerProvider = ScopedProvider.create(TrackersUpdateManager_Factory.create(trackersUpdateManagerMembersInjector,
        provideAuthManagerProvider, trackersManagerProvider));
    // Scoped, so the gHSyncManagerProvider.get() result it receives stays fixed for the life of
    // the component.
    provideAppLifecycleManagerProvider = ScopedProvider.create(AppLifecycleManagerFactory.create(builder.gHAppUtilsModule,
        gHSyncManagerProvider, provideAuthManagerProvider, settingManagerProvider, provideSystemDateProvider,
        provideNetworkManagerProvider, trackersManagerProvider, providePairingServiceProvider,
        trackersUpdateManagerProvider));
    screenDataProviderMembersInjector = GoalProgressPrefs_MembersInjector.create(provideSharedPreferencesProvider);
    // Scoped GoalProgressPrefs, shared by the base app, the splash, login and main activities and
    // TargetGoalPresenter. It must be assigned before moonshotBaseAppMembersInjector and the
    // activity injectors below.
    screenDataProvider = ScopedProvider.create(GoalProgressPrefs_Factory.create(screenDataProviderMembersInjector));
    moonshotBaseAppMembersInjector = MoonshotBaseApp_MembersInjector.create(MembersInjectors.noOp(), provideAppLifecycleManagerProvider,
        provideICPHelperProvider, provideDeviceInfoProvider, trackersUpdateManagerProvider,
        settingManagerProvider, screenDataProvider, provideCacheManagerProvider, provideAuthManagerProvider,
        userProfileManagerProvider);
    databaseInitialiseServiceMembersInjector = DatabaseInitialiseService_MembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider, provideAuthManagerProvider, provideDatabaseHelperProvider);
    provideSMSSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideSMSSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    // Depends on the SMS preferences provider above it. Both are scoped, so the manager and its
    // preferences are created once.
    provideSMSPreferencesManagerProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideSMSPreferencesManagerFactory.create(builder.gHAppUtilsModule,
        provideSMSSharedPreferencesProvider));
    splashActivityMembersInjector = SplashActivity_MembersInjector.create(moonshotBaseActivityMembersInjector,
        provideAuthManagerProvider, settingManagerProvider, screenDataProvider,
        provideSharedPreferencesProvider, provideSMSPreferencesManagerProvider);
    onBoardActivityMembersInjector = OnBoardActivity_MembersInjector.create(moonshotBaseActivityMembersInjector,
        settingManagerProvider);
    tutorialTransparentActivityMembersInjector = MembersInjectors.delegatingTo(moonshotBaseActivityMembersInjector);
    // The no-toolbar activity injects exactly what the toolbar activity does. It must be assigned
    // before the landscape graph and login wrapper injectors that chain onto it.
    moonshotWithoutToolbarActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    // Unscoped, but only consumed by the scoped fetcher below, which holds the single store
    // manager it receives.
    observationDataStoreManagerProvider = ObservationDataStoreManager_Factory.create(userProfileManagerProvider,
        provideDatabaseHelperProvider, provideUnEncryptedSharedPreferencesProvider, provideGsonProvider);
    observationDataFetcherProvider = ScopedProvider.create(ObservationDataFetcher_Factory.create(restAdapterProvider,
        provideAuthManagerProvider, observationDataStoreManagerProvider));
    // Scoped. It must come after dBObservationDayProvider and observationDataFetcherProvider,
    // which it captures, and before cachedObservationDataProvider wraps it.
    observationDataProvider = ScopedProvider.create(ObservationData_Factory.create(provideDatabaseHelperProvider,
        dBObservationDayProvider, observationDataFetcherProvider, userProfileManagerProvider,
        provideDeviceInfoProvider, provideAuthManagerProvider, provideUnEncryptedSharedPreferencesProvider,
        provideGsonProvider));
    cachedObservationDataProvider = ScopedProvider.create(ObservationRangeRepository_Factory.create(observationDataProvider));
    zoomLevelDataProviderMembersInjector = ZoomLevelData_MembersInjector.create(provideAuthManagerProvider,
        provideDeviceInfoProvider);
    // Unscoped: each LandscapeGraphActivity injection creates a new ZoomLevelData.
    zoomLevelDataProvider = ZoomLevelData_Factory.create(zoomLevelDataProviderMembersInjector);
    observationToInfoProvider = ScopedProvider.create(ObservationTypeMapperFactory.create());
    landscapeGraphActivityMembersInjector = LandscapeGraphActivity_MembersInjector.create(moonshotWithoutToolbarActivityMembersInjector,
        cachedObservationDataProvider, chartProvider, zoomLevelDataProvider, provideDeviceInfoProvider,
        observationToInfoProvider, countryOfResidenceManagerProvider, DialogHelperFactory.create());
    landscapeSleepGraphActivityMembersInjector = LandscapeSleepGraphActivity_MembersInjector.create(moonshotWithoutToolbarActivityMembersInjector,
        provideDeviceInfoProvider, trackersManagerProvider, observationToInfoProvider,
        cachedObservationDataProvider);
    hRZonesDataProviderMembersInjector = HeartRateZonesData_MembersInjector.create(provideAuthManagerProvider);
    hRZonesDataProvider = HeartRateZonesData_Factory.create(hRZonesDataProviderMembersInjector);
    // Chains onto the LandscapeGraphActivity injector, so the HR-zones activity first receives all
    // landscape graph fields and then its own heart rate zones data.
    // landscapeGraphActivityMembersInjector must already be assigned here.
    landscapeHRZonesGraphActivityMembersInjector = LandscapeHRZonesGraphActivity_MembersInjector.create(landscapeGraphActivityMembersInjector,
        hRZonesDataProvider);
    devicesPairingActivityMembersInjector = DevicesPairingActivity_MembersInjector.create(moonshotWithToolbarSlidingActivityMembersInjector,
        userProfileProvider, provideAuthManagerProvider, trackersManagerProvider,
        DialogHelperFactory.create(), countryOfResidenceManagerProvider);
    // Must be assigned before the device list, newsfeed card and firmware upgrade injectors, which
    // all use it as their supertype injector.
    moonshotWithoutToolbarCancelActivityMembersInjector = MembersInjectors.delegatingTo(moonshotTemplateActivityMembersInjector);
    pairedScreenResourcesProvider = ScopedProvider.create(PairingDeviceMappingFactory.create());
    deviceUserListActivityMembersInjector = DeviceUserListActivity_MembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        pairedScreenResourcesProvider);
    loginActivityWrapperMembersInjector = MembersInjectors.delegatingTo(moonshotWithoutToolbarActivityMembersInjector);
    provideConsentSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideConsentSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    consentManagerMembersInjector = ConsentPreferences_MembersInjector.create(provideConsentSharedPreferencesProvider);
    // Unscoped; ConsentPreferences gets its dedicated consent SharedPreferences, which are scoped,
    // injected on each creation.
    consentManagerProvider = ConsentPreferences_Factory.create(consentManagerMembersInjector);
    partnerSettingManagerMembersInjector = PartnerSettingManager_MembersInjector.create(providePartnerManagerSharedPreferencesProvider);
    // Unscoped. LoginActivity and MainActivity each get their own PartnerSettingManager, but both
    // read the same scoped partner preferences.
    partnerSettingManagerProvider = PartnerSettingManager_Factory.create(partnerSettingManagerMembersInjector,
        provideOnAPICallFailureHelperProvider, restAdapterProvider);
    appUpgradeCheckMembersInjector = AppVersionChecker_MembersInjector.create(restAdapterProvider,
        providesUpgradeSharedPreferencesProvider);
    appUpgradeCheckProvider = AppVersionChecker_Factory.create(appUpgradeCheckMembersInjector);
    providesGHAppUpgradeConfigurationProvider = UpgradeConfigurationFactory.create(builder.gHReplacementModule);
    // The first argument is the wrapper injector, so LoginActivityWrapper fields, which are really
    // the no-toolbar activity fields, are injected before LoginActivity's own. Every provider in
    // the list must already be assigned above.
    loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginActivityWrapperMembersInjector, screenDataProvider,
        provideAuthManagerProvider, providePairingServiceProvider, gHSyncManagerProvider,
        consentManagerProvider, restAdapterProvider, userProfileManagerProvider, trackersManagerProvider,
        provideOnAPICallFailureHelperProvider, partnerSettingManagerProvider, cachedObservationDataProvider,
        provideConfigurationManagerProvider, provideNetworkManagerProvider, provideDeviceInfoProvider,
        provideDatabaseHelperProvider, appUpgradeCheckProvider, providesGHAppUpgradeConfigurationProvider,
        provideICPHelperProvider, trackersUpdateManagerProvider, countryOfResidenceManagerProvider,
        provideSharedPreferencesProvider);
    updateMyPhilipsUserInfoActivityMembersInjector = UpdateMyPhilipsUserInfoActivity_MembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        userProfileManagerProvider, DialogHelperFactory.create(), provideAuthManagerProvider,
        provideSharedPreferencesProvider);
    createAccountActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    inspirationalNewsfeedCardActivityMembersInjector = InspirationalNewsfeedCardActivity_MembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideGsonProvider);
    educationalNewsfeedCardActivityMembersInjector = EducationalNewsfeedCardActivity_MembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideGsonProvider);
    feedbackNewsfeedCardActivityMembersInjector = FeedbackNewsfeedCardActivity_MembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideGsonProvider, chartProvider, provideDeviceInfoProvider);
    closeAccountActivityMembersInjector = CloseAccountActivity_MembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideAuthManagerProvider, trackersManagerProvider, DialogHelperFactory.create(),
        provideDeviceInfoProvider, provideSHNCentralProvider);
    changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideAuthManagerProvider, DialogHelperFactory.create(),
        provideOnAPICallFailureHelperProvider);
    resetPasswordActivityMembersInjector = ResetPasswordActivity_MembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        DialogHelperFactory.create(), provideOnAPICallFailureHelperProvider);
    moonshotWithMenuActivityMembersInjector = MoonshotWithMenuActivity_MembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        trackersManagerProvider, settingManagerProvider);
    // The main activity wrapper adds nothing over the menu activity, so its injection is the menu
    // activity's. The injector above must come first.
    mainActivityWrapperMembersInjector = MembersInjectors.delegatingTo(moonshotWithMenuActivityMembersInjector);
    defaultTrackSetterMembersInjector = TargetGoalPresenter_MembersInjector.create(provideAuthManagerProvider,
        screenDataProvider, restAdapterProvider);
    // Unscoped: each MainActivity injection gets a new TargetGoalPresenter.
    defaultTrackSetterProvider = TargetGoalPresenter_Factory.create(defaultTrackSetterMembersInjector);
    mainActivityMembersInjector = MainActivity_MembersInjector.create(mainActivityWrapperMembersInjector,
        screenDataProvider, partnerSettingManagerProvider, provideBusProvider, defaultTrackSetterProvider,
        provideSharedPreferencesProvider, trackersManagerProvider, settingManagerProvider);
    manualTrackerMemoryMembersInjector = ManualTrackerPrefs_MembersInjector.create(provideSharedPreferencesProvider,
        provideAuthManagerProvider);
    // Scoped, so every ManualTrackerActivity shares one ManualTrackerPrefs.
    manualTrackerMemoryProvider = ScopedProvider.create(ManualTrackerPrefs_Factory.create(manualTrackerMemoryMembersInjector));
    // Chains onto deviceAutoTrackingActivityMembersInjector, which is read here but not assigned
    // in this method. It must therefore already be set before this line runs.
    manualTrackerActivityMembersInjector = ManualTrackerActivity_MembersInjector.create(deviceAutoTrackingActivityMembersInjector,
        manualTrackerMemoryProvider, provideAuthManagerProvider, DialogHelperFactory.create());
    firmwareUpgradeActivityMembersInjector = FirmwareUpgradeActivity_MembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideSharedPreferencesProvider, provideMoonshineTrackerProvider, provideMoonlightTrackerProvider);
    moonshineTrackerSettingsActivityMembersInjector = MoonshineTrackerSettingsActivity_MembersInjector.create(moonshotWithToolbarSlidingActivityMembersInjector,
        provideMoonshineTrackerProvider, trackersManagerProvider, provideDeviceInfoProvider,
        DialogHelperFactory.create(), providePairingConfigurationProvider);
    // GoalActivity, GoalFormActivity and AboutActivity inject only the toolbar activity's fields.
    goalActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    goalFormActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    aboutActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
  }

}
