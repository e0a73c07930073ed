package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.HelperProvider;
import com.philips.moonshot.chart.data.HeartRateUploader;
import com.philips.moonshot.common.app_util.AppPreferencesFactory;
import com.philips.moonshot.common.app_util.AppPreferencesMembersInjector;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.observation.data.ObservationLoader;
import com.philips.moonshot.common.ui.dialog.DialogHelperFactory;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivityMembersInjector;
import com.philips.moonshot.dashboard.activity.GraphInfoCardActivity;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.data_model.database.DatabaseTargetFactory;
import com.philips.moonshot.data_model.database.DatabaseTargetMembersInjector;
import com.philips.moonshot.demo.SyncManagerFactory;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculatorFactory;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculatorMembersInjector;
import com.philips.moonshot.device_interactions.connection.EnergyEstimator;
import com.philips.moonshot.device_interactions.connection.EnergyEstimatorFactory;
import com.philips.moonshot.manage_notifcations.ManageNotificationsActivityMembersInjector;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivityInjector;
import com.philips.moonshot.my_data.fragment.ActiveCaloriesFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.BloodPressureFragment;
import com.philips.moonshot.my_data.fragment.BloodPressureFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.BmiFragment;
import com.philips.moonshot.my_data.fragment.BmiFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.BodyFatFragment;
import com.philips.moonshot.my_data.fragment.BodyFatFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.CalorieIntakeFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.DetailsFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragment;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.HeartRateFragment;
import com.philips.moonshot.my_data.fragment.HeartRateFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragment;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.MyDataDetailsFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragmentInjector;
import com.philips.moonshot.my_data.fragment.SleepPhaseFragmentInjector;
import com.philips.moonshot.my_data.fragment.StepsFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.WeightFragment_MembersInjector;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapterFactory;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapterMembersInjector;
import com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialogMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragment;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragment;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.GoalProgressFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalProgressFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.GoalSummaryFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightConfirmFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightGoalFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.MessageFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.SignViewFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragmentMembersInjector;
import com.philips.moonshot.navigation.NavigationDrawerFragmentInjector;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPool;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPoolFactory;
import com.philips.moonshot.new_dashboard.signanimation.SignAnimatorFactory;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilder;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilderProvider;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilder_MembersInjector;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
import com.philips.moonshot.new_dashboard.ui.DashboardFragmentMembersInjector;
import com.philips.moonshot.new_dashboard.ui.DashboardPageFragment;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragmentMembersInjector;
import com.philips.moonshot.new_dashboard.ui.day.DaySignBinder;
import com.philips.moonshot.new_dashboard.ui.day.DaySignBinderFactory;
import com.philips.moonshot.new_dashboard.ui.day.DaySignBinderMembersInjector;
import com.philips.moonshot.new_dashboard.ui.month.DashboardMonthFragment;
import com.philips.moonshot.new_dashboard.ui.month.DashboardMonthFragmentInjector;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragmentInjector;
import com.philips.moonshot.pair_devices.mapping.MeasurementMapping;
import com.philips.moonshot.pair_devices.mapping.MeasurementMappingFactory;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.BpmDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairedFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragment;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragmentMembersInjector;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivityInjector;
import com.philips.moonshot.partner.activity.AllianzConsentActivity;
import com.philips.moonshot.partner.activity.AllianzConsentActivityInjector;
import com.philips.moonshot.profile.fragment.ProfileFragmentMembersInjector;
import com.philips.moonshot.settings.SettingsFragmentInjector;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemover;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemoverInjector;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemoverProvider;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity_MembersInjector;
import com.philips.moonshot.settings.trackers.TrackerSettingsActivity_MembersInjector;
import com.philips.moonshot.upgrade_firmware.fragments.ProgressUpdateFirmwareFragment_MembersInjector;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivityMembersInjector;
import com.philips.moonshot.user_management.activity.SendConsentActivityMembersInjector;
import com.philips.moonshot.user_management.activity.UpdateExistingAccountActivityMembersInjector;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Implements MoonshotAppDaggerComponent by keeping one MembersInjector or Provider field per
 * binding. initialize2 assigns these fields from the Builder's modules and from fields assigned
 * before it runs.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  private MembersInjector<AccountNotVerifiedActivity> accountNotVerifiedActivityMembersInjector;

  private MembersInjector<ActiveCaloriesFragment> activeCaloriesFragmentMembersInjector;

  private MembersInjector<ActiveMinutesFragment> activeMinutesFragmentMembersInjector;

  private MembersInjector<AddTrackerActivity> addTrackerActivityMembersInjector;

  private MembersInjector<AllianzCoachConsentActivity> allianzCoachConsentActivityMembersInjector;

  private MembersInjector<AllianzConsentActivity> allianzConsentActivityMembersInjector;

  private Provider<AppVersionChecker> appUpgradeCheckProvider;

  private MembersInjector<BmiFragment> bMIFragmentMembersInjector;

  private Provider<EnergyEstimator> bMRAlgorithmProvider;

  private MembersInjector<BloodPressureFragment> bloodPressureFragmentMembersInjector;

  private MembersInjector<BodyFatFragment> bodyFatFragmentMembersInjector;

  private MembersInjector<BpmDevicePairedFragment> bpmDevicePairedFragmentMembersInjector;

  private Provider<ObservationLoader> cachedObservationDataProvider;

  private Provider<ChartDataProvider> chartProvider;

  private Provider<LegalUrlStore> configJsonProvider;

  private Provider<ConsentPreferences> consentManagerProvider;

  private Provider<CountryPreferences> countryOfResidenceManagerProvider;

  private Provider<ChartFrameCache> dashboardChartProvider;

  private MembersInjector<DashboardPageFragment> dashboardChildFragmentMembersInjector;

  private MembersInjector<DashboardDayFragment> dashboardDayFragmentMembersInjector;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private MembersInjector<DashboardMonthFragment> dashboardMonthFragmentMembersInjector;

  private MembersInjector<DaySignBinder> dashboardSignViewBinderMembersInjector;

  private Provider<DaySignBinder> dashboardSignViewBinderProvider;

  private Provider<DayViewPool> dashboardViewPoolProvider;

  private MembersInjector<DatabaseRequestRunner> databaseCallerMembersInjector;

  private Provider<DatabaseRequestRunner> databaseCallerProvider;

  private Provider<TargetGoalPresenter> defaultTrackSetterProvider;

  private Provider<MeasurementMapping> deviceObservationProvider;

  private MembersInjector<DevicePairedFragment> devicePairedFragmentMembersInjector;

  private MembersInjector<DevicePairingFragment> devicePairingFragmentMembersInjector;

  private MembersInjector<TrackerGoalsRemover> deviceRemovedListenerMembersInjector;

  private Provider<TrackerGoalsRemover> deviceRemovedListenerProvider;

  private MembersInjector<ObservationListBuilder> dynamicDashboardBuilderMembersInjector;

  private Provider<ObservationListBuilder> dynamicDashboardBuilderProvider;

  private MembersInjector<FallingAsleepFragment> fallingAsleepFragmentMembersInjector;

  private MembersInjector<GHAddTrackerActivity> gHAddTrackerActivityMembersInjector;

  private MembersInjector<ActivityIncreaseFragment> getActiveGoalProgressFragmentMembersInjector;

  private MembersInjector<GetActiveLevelListFragment> getActiveLevelListFragmentMembersInjector;

  private MembersInjector<ActiveLevelSignFragment> getActiveSignViewFragmentMembersInjector;

  private MembersInjector<GoalFormFragment> goalFormFragmentMembersInjector;

  private MembersInjector<GoalProgressFragment> goalProgressFragmentMembersInjector;

  private MembersInjector<GoalSummaryFragment> goalSummaryFragmentMembersInjector;

  private MembersInjector<GraphInfoCardActivity> graphInfoCardActivityMembersInjector;

  private Provider<HeartRateUploader> hRZonesDataProvider;

  private MembersInjector<BodyMetricsCalculator> healthDataCalculatorMembersInjector;

  private Provider<BodyMetricsCalculator> healthDataCalculatorProvider;

  private MembersInjector<HeartRateFragment> heartRateFragmentMembersInjector;

  private MembersInjector<HeartRateRecoveryFragment> heartRateRecoveryFragmentMembersInjector;

  private MembersInjector<InsertUserDataFragment> insertUserDataFragmentMembersInjector;

  // Wires the injectors and providers for activities, fragments, goals, dashboard and detail screens.
  private void initialize2(final Builder builder) {
    // Every injector and provider read in this method must already be assigned when the line that
    // reads it runs. The create calls receive the field's current value, so a field still null at
    // that point is passed as null and does not pick up a later assignment. Any reordering must
    // keep each assignment above its first use.
    this.accountNotVerifiedActivityMembersInjector =
        AccountNotVerifiedActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    this.updateExistingAccountActivityMembersInjector =
        UpdateExistingAccountActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            userProfileManagerProvider,
            DialogHelperFactory.getInstance(),
            provideAuthManagerProvider);

    // Assigned here because the GH add-tracker injector (248), the dashboard injector (518) and
    // the profile injector (617) all read it, and all of them sit below.
    this.provideFullSyncProgressHandlerProvider =
        a.a.c_2.a(SyncManagerFactory.create(builder.gHReplacementModule));

    // Uses addTrackerActivityMembersInjector as its base, so that field must be set before this
    // method runs. It also reads defaultTrackSetterProvider and screenDataProvider.
    this.gHAddTrackerActivityMembersInjector =
        GHAddTrackerActivityMembersInjector.create(
            addTrackerActivityMembersInjector,
            countryOfResidenceManagerProvider,
            provideFullSyncProgressHandlerProvider,
            provideBusProvider,
            screenDataProvider,
            defaultTrackSetterProvider);

    this.termsPrivacyFullScreenActivityMembersInjector =
        TermsPrivacyFullScreenActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector, configJsonProvider);

    // Graph info cards receive only the members of the no-toolbar cancel activity base; nothing
    // else is added.
    this.graphInfoCardActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithoutToolbarCancelActivityMembersInjector);

    // Details activities receive only the toolbar activity base members.
    this.myDataDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);

    this.myDataDetailsInfoActivityMembersInjector =
        MyDataDetailsInfoActivityInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    this.allianzConsentActivityMembersInjector =
        AllianzConsentActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            partnerSettingManagerProvider,
            provideAuthManagerProvider);

    this.allianzCoachConsentActivityMembersInjector =
        AllianzCoachConsentActivityInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector,
            provideNetworkManagerProvider,
            provideAuthManagerProvider,
            partnerSettingManagerProvider);

    this.trackerSettingsActivityMembersInjector =
        TrackerSettingsActivity_MembersInjector.create(
            moonshotWithToolbarSlidingActivityMembersInjector,
            provideTrackerManagerSharedPreferencesProvider,
            trackersManagerProvider,
            provideDeviceInfoProvider,
            DialogHelperFactory.getInstance());

    this.pairingUnsuccessfulActivityMembersInjector =
        PairingUnsuccessfulActivityMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector, provideBusProvider);

    this.removeTrackerActivityMembersInjector =
        RemoveTrackerActivity_MembersInjector.create(
            moonshotWithToolbarSlidingActivityMembersInjector,
            utilityProvider,
            HelperProvider.provider(),
            provideBusProvider);

    // Shares the no-toolbar cancel base with 261 and 294. A change to that base affects all three.
    this.openSourceLicensesActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithoutToolbarCancelActivityMembersInjector);

    // The preferences injector must exist before 311, because the factory is created from it.
    this.pushNotificationPreferenceManagerMembersInjector =
        AppPreferencesMembersInjector.create(provideSharedPreferencesProvider);

    // Read by the notifications (314), profile (617) and newsfeed (628) injectors, so it must stay
    // above them.
    this.pushNotificationPreferenceManagerProvider =
        AppPreferencesFactory.create(pushNotificationPreferenceManagerMembersInjector);

    this.manageNotificationsActivityMembersInjector =
        ManageNotificationsActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideAuthManagerProvider,
            pushNotificationPreferenceManagerProvider,
            DialogHelperFactory.getInstance(),
            provideDeviceInfoProvider);

    this.sendConsentActivityMembersInjector =
        SendConsentActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            userProfileManagerProvider,
            restAdapterProvider,
            DialogHelperFactory.getInstance(),
            provideAuthManagerProvider,
            consentManagerProvider,
            configJsonProvider);

    // The noOp base means this fragment receives no inherited members; only the firmware update
    // manager is injected.
    this.progressUpdateFirmwareFragmentMembersInjector =
        ProgressUpdateFirmwareFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            trackersUpdateManagerProvider);

    // The on-board fragments (337, 340), scale measurement (365) and goal summary (614) all
    // receive only the base fragment members.
    this.onBoardFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    this.onBoardPageFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    this.devicePairingFragmentMembersInjector =
        DevicePairingFragmentMembersInjector.create(
            moonshotFragmentMembersInjector, pairedScreenResourcesProvider);

    // Must come before 350, because the paired-fragment injector takes this provider.
    this.deviceObservationProvider =
        a.a.c_2.a(MeasurementMappingFactory.getInstance());

    // Three other injectors build on this one: standard paired (359), BPM paired (362) and scale
    // paired (372). Any change to what it injects reaches all three.
    this.devicePairedFragmentMembersInjector =
        DevicePairedFragmentMembersInjector.create(
            moonshotFragmentMembersInjector,
            deviceObservationProvider,
            provideMoonshineTrackerProvider,
            provideMoonlightTrackerProvider,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    // The standard paired fragment gets exactly the members of the generic paired-fragment
    // injector, with nothing added.
    this.standardDevicePairedFragmentMembersInjector =
        MembersInjectors.delegatingTo(devicePairedFragmentMembersInjector);

    this.bpmDevicePairedFragmentMembersInjector =
        MembersInjectors.delegatingTo(devicePairedFragmentMembersInjector);

    this.takeScaleMeasurementFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    this.insertUserDataFragmentMembersInjector =
        InsertUserDataFragmentMembersInjector.create(
            moonshotFragmentMembersInjector, pairedScreenResourcesProvider);

    // The scale variant adds the device info provider on top of the paired-fragment injector. It
    // must therefore come after 350.
    this.scaleDevicePairedFragmentMembersInjector =
        ScaleDevicePairedFragmentMembersInjector.create(
            devicePairedFragmentMembersInjector, provideDeviceInfoProvider);

    // Uses a noOp base, like the settings fragment (394), so only the listed providers are
    // injected.
    this.navigationDrawerFragmentMembersInjector =
        NavigationDrawerFragmentInjector.create(
            MembersInjectors.noOp(),
            screenDataProvider,
            trackersManagerProvider,
            provideAuthManagerProvider);

    // The removal injector must be assigned before 391. The provider built there is read by the
    // settings injector at 394.
    this.deviceRemovedListenerMembersInjector =
        TrackerGoalsRemoverInjector.create(
            provideBusProvider,
            screenDataProvider,
            trackersManagerProvider,
            restAdapterProvider,
            provideAuthManagerProvider);

    this.deviceRemovedListenerProvider =
        TrackerGoalsRemoverProvider.create(deviceRemovedListenerMembersInjector);

    // Reads deviceRemovedListenerProvider from 391, so it must stay below it. It also reads the
    // database helper, REST adapter and user profile providers, which must be set before this
    // method runs.
    this.settingsFragmentMembersInjector =
        SettingsFragmentInjector.create(
            MembersInjectors.noOp(),
            provideAuthManagerProvider,
            trackersManagerProvider,
            partnerSettingManagerProvider,
            provideDeviceInfoProvider,
            deviceRemovedListenerProvider,
            provideNetworkManagerProvider,
            DialogHelperFactory.getInstance(),
            provideDatabaseHelperProvider,
            restAdapterProvider,
            userProfileManagerProvider);

    // The progress dialog injector is the base for the my-target fragment (462), goal progress
    // (479) and the Proxy's baseInjector (411). It must be assigned before all of them.
    this.moonshotWithProgressDialogFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Sets the base injector shared by the goal screens: goal form, lose weight, active level
    // list, message, and the sign-view base at 579. It must come after 408, because it delegates
    // to that field's value at this point.
    this.com_philips_moonshot_my_target_ui_fragment_Proxy.baseInjector =
        MembersInjectors.delegatingTo(moonshotWithProgressDialogFragmentMembersInjector);

    // Must come before 417, because the body metrics injector takes this provider as an argument.
    this.bMRAlgorithmProvider =
        a.a.c_2.a(EnergyEstimatorFactory.instance());

    this.healthDataCalculatorMembersInjector =
        BodyMetricsCalculatorMembersInjector.create(
            provideDeviceInfoProvider, bMRAlgorithmProvider);

    // The provider takes the injector from 417, so 414, 417 and 421 must stay in this order.
    // GoalFormFragment (424) and LoseWeightFragment (431) both read this provider, so it must be
    // assigned above them.
    this.healthDataCalculatorProvider =
        BodyMetricsCalculatorFactory.create(healthDataCalculatorMembersInjector);

    this.goalFormFragmentMembersInjector =
        GoalFormFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.baseInjector,
            provideAuthManagerProvider,
            healthDataCalculatorProvider,
            provideDatabaseHelperProvider);

    this.loseWeightFragmentMembersInjector =
        LoseWeightFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.baseInjector,
            healthDataCalculatorProvider,
            provideDeviceInfoProvider,
            provideDatabaseHelperProvider,
            provideAuthManagerProvider,
            screenDataProvider,
            trackersManagerProvider);

    // Start of a three-step chain (main handler, database target injector, database target
    // provider). It must finish before 462, 479, 492 and 579, which read databaseCallerProvider.
    this.provideMainHandlerProvider =
        CommonAppUtilsModule_ProvideMainHandlerFactory.create(builder.gHAppUtilsModule);

    this.databaseCallerMembersInjector =
        DatabaseTargetMembersInjector.create(provideMainHandlerProvider);

    this.databaseCallerProvider =
        DatabaseTargetFactory.create(databaseCallerMembersInjector);

    // Reads provideSystemDateProvider, which must be assigned before this method runs. The age
    // calculator set here is used by the target, goal progress, lose weight progress and sign-view
    // injectors.
    this.provideUserAgeCalculatorProvider =
        a.a.c_2.a(
            CommonAppUtilsModule_ProvideUserAgeCalculatorFactory.create(
                builder.gHAppUtilsModule, provideSystemDateProvider));

    // Must come before 459, and both must come before the my-target injector at 462, which takes
    // the adapter provider.
    this.targetsListAdapterMembersInjector =
        TrackTypeAdapterMembersInjector.create(
            MembersInjectors.noOp(), trackersManagerProvider);

    this.targetsListAdapterProvider =
        TrackTypeAdapterFactory.create(targetsListAdapterMembersInjector);

    this.myTargetFragmentMembersInjector =
        MyTargetFragmentMembersInjector.create(
            moonshotWithProgressDialogFragmentMembersInjector,
            provideAuthManagerProvider,
            databaseCallerProvider,
            provideDatabaseHelperProvider,
            userProfileManagerProvider,
            provideUserAgeCalculatorProvider,
            screenDataProvider,
            targetsListAdapterProvider);

    this.getActiveLevelListFragmentMembersInjector =
        GetActiveLevelListFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.baseInjector,
            provideAuthManagerProvider,
            screenDataProvider);

    // The goal progress injector is the base for lose weight progress (492), activity increase
    // (502) and habit tracking (569). It must be assigned before all three.
    this.goalProgressFragmentMembersInjector =
        GoalProgressFragmentInjector.create(
            moonshotWithProgressDialogFragmentMembersInjector,
            provideAuthManagerProvider,
            chartProvider,
            databaseCallerProvider,
            provideDatabaseHelperProvider,
            provideUserAgeCalculatorProvider,
            userProfileManagerProvider,
            restAdapterProvider,
            DialogHelperFactory.getInstance(),
            trackersManagerProvider);

    // Lose weight progress builds on 479 and passes chart and database providers again alongside
    // that base.
    this.loseWeightGoalProgressFragmentMembersInjector =
        LoseWeightGoalFragmentMembersInjector.create(
            goalProgressFragmentMembersInjector,
            provideDeviceInfoProvider,
            chartProvider,
            databaseCallerProvider,
            provideDatabaseHelperProvider,
            userProfileManagerProvider,
            provideUserAgeCalculatorProvider);

    this.getActiveGoalProgressFragmentMembersInjector =
        ActivityIncreaseFragmentInjector.create(
            goalProgressFragmentMembersInjector, provideAuthManagerProvider);

    // Start of a chain (binder injector, then binder provider, then sign animator). The chain must
    // be complete before the dashboard injector at 518 and the day dashboard injector at 545.
    this.dashboardSignViewBinderMembersInjector =
        DaySignBinderMembersInjector.create(screenDataProvider);

    // The binder provider is shared by the sign animator factory (515) and the day dashboard
    // injector (545).
    this.dashboardSignViewBinderProvider =
        DaySignBinderFactory.create(
            dashboardSignViewBinderMembersInjector,
            manualTrackerMemoryProvider,
            provideDeviceInfoProvider);

    // Also reads cachedObservationDataProvider, which must be assigned before this method runs.
    this.signViewAnimationPresenterProvider =
        SignAnimatorFactory.create(dashboardSignViewBinderProvider, cachedObservationDataProvider);

    this.dashboardFragmentMembersInjector =
        DashboardFragmentMembersInjector.create(
            moonshotFragmentMembersInjector,
            provideFullSyncProgressHandlerProvider,
            trackersManagerProvider,
            trackersUpdateManagerProvider,
            signViewAnimationPresenterProvider,
            provideSharedPreferencesProvider,
            provideMoonshineTrackerProvider,
            provideMoonlightTrackerProvider,
            settingManagerProvider,
            DialogHelperFactory.getInstance(),
            utilityProvider);

    // The day (545) and month (563) dashboard injectors both use this as their base, so it must be
    // assigned first.
    this.dashboardChildFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // DayViewPool has no members to inject. The explicit type argument on noOp is what makes the
    // call match DayViewPool.
    this.dashboardViewPoolProvider =
        a.a.c_2.a(DayViewPoolFactory.create(MembersInjectors.<DayViewPool>noOp()));

    // Must come before 542. The resulting provider is read by both the day (545) and month (563)
    // dashboard injectors.
    this.dynamicDashboardBuilderMembersInjector =
        ObservationListBuilder_MembersInjector.create(
            screenDataProvider, trackersManagerProvider, manualTrackerMemoryProvider);

    this.dynamicDashboardBuilderProvider =
        ObservationListBuilderProvider.newProvider(dynamicDashboardBuilderMembersInjector);

    // The longest argument list in this method. It reads appUpgradeCheckProvider,
    // providesGHAppUpgradeConfigurationProvider and observationToInfoProvider, which must all be
    // assigned before this method runs.
    this.dashboardDayFragmentMembersInjector =
        DashboardDayFragmentMembersInjector.create(
            dashboardChildFragmentMembersInjector,
            dashboardViewPoolProvider,
            dynamicDashboardBuilderProvider,
            dashboardChartProvider,
            provideBusProvider,
            provideDeviceInfoProvider,
            screenDataProvider,
            observationToInfoProvider,
            settingManagerProvider,
            dashboardSignViewBinderProvider,
            cachedObservationDataProvider,
            partnerSettingManagerProvider,
            appUpgradeCheckProvider,
            providesGHAppUpgradeConfigurationProvider,
            provideSharedPreferencesProvider);

    // The month view takes only the builder provider and the cached observation data, on top of
    // the shared page base.
    this.dashboardMonthFragmentMembersInjector =
        DashboardMonthFragmentInjector.create(
            dashboardChildFragmentMembersInjector,
            dynamicDashboardBuilderProvider,
            cachedObservationDataProvider);

    // Habit tracking reads observationDataProvider, which must be assigned before this method
    // runs.
    this.trackingGoalProgressFragmentMembersInjector =
        TrackHabitsFragmentMembersInjector.create(
            goalProgressFragmentMembersInjector,
            observationDataProvider,
            provideDeviceInfoProvider);

    // The weight goal dialog uses a noOp base and injects only device info.
    this.loseWeightDialogMembersInjector =
        WeightGoalAlertDialogMembersInjector.create(
            MembersInjectors.noOp(), provideDeviceInfoProvider);

    // The sign-view base must be built after 411, because it takes the Proxy's baseInjector. It
    // must also be built before 590, 596 and 603, which use it as their own base.
    this.com_philips_moonshot_my_target_ui_fragment_Proxy.signViewBaseInjector =
        SignViewFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.baseInjector,
            databaseCallerProvider,
            provideDatabaseHelperProvider,
            userProfileManagerProvider,
            provideAuthManagerProvider,
            provideUserAgeCalculatorProvider,
            DialogHelperFactory.getInstance(),
            trackersManagerProvider);

    // Lose weight confirmation, active level sign (596) and habit sign view (603) all depend on
    // 579 being assigned first.
    this.loseWeightSignViewFragmentMembersInjector =
        LoseWeightConfirmFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.signViewBaseInjector,
            settingManagerProvider,
            provideDeviceInfoProvider);

    this.getActiveSignViewFragmentMembersInjector =
        ActiveLevelSignFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.signViewBaseInjector,
            settingManagerProvider,
            provideAuthManagerProvider,
            provideDeviceInfoProvider);

    this.trackingGoalSignViewFragmentMembersInjector =
        MyHabitsSignViewFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.signViewBaseInjector,
            observationDataProvider,
            provideDeviceInfoProvider,
            settingManagerProvider);

    this.messageFragmentMembersInjector =
        MessageFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.baseInjector, screenDataProvider);

    this.goalSummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Also reads pushNotificationPreferenceManagerProvider, so it must come after 311.
    this.profileFragmentMembersInjector =
        ProfileFragmentMembersInjector.create(
            moonshotFragmentMembersInjector,
            provideAuthManagerProvider,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider,
            provideFullSyncProgressHandlerProvider,
            pushNotificationPreferenceManagerProvider,
            DialogHelperFactory.getInstance(),
            trackersManagerProvider);

    // Reads provideGsonProvider and provideOnAPICallFailureHelperProvider, which must be assigned
    // before this method runs.
    this.newsfeedFragmentMembersInjector =
        NewsfeedFragmentInjector.create(
            moonshotFragmentMembersInjector,
            provideAuthManagerProvider,
            provideGsonProvider,
            pushNotificationPreferenceManagerProvider,
            provideDeviceInfoProvider,
            provideOnAPICallFailureHelperProvider,
            countryOfResidenceManagerProvider);

    // Base injector for every detail fragment from 642 to 708. It must stay above them; otherwise
    // each of them receives a null base.
    this.myDataDetailsFragmentMembersInjector =
        MyDataDetailsFragmentMembersInjector.create(
            moonshotFragmentMembersInjector, provideDeviceInfoProvider);

    // Heart rate is the only detail fragment here that also takes the HR zones and zoom level
    // providers.
    this.heartRateFragmentMembersInjector =
        HeartRateFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector,
            chartProvider,
            hRZonesDataProvider,
            zoomLevelDataProvider,
            provideDeviceInfoProvider);

    this.bloodPressureFragmentMembersInjector =
        BloodPressureFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.weightFragmentMembersInjector =
        WeightFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.nutritionFragmentMembersInjector =
        CalorieIntakeFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // The sleep phase screen takes the trackers manager and cached observation data instead of the
    // chart and device info providers used by the other detail screens.
    this.sleepFragmentMembersInjector =
        SleepPhaseFragmentInjector.create(
            myDataDetailsFragmentMembersInjector,
            trackersManagerProvider,
            cachedObservationDataProvider);

    this.restingHeartRateFragmentMembersInjector =
        RestingHeartRateFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.heartRateRecoveryFragmentMembersInjector =
        HeartRateRecoveryFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.bodyFatFragmentMembersInjector =
        BodyFatFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.totalCaloriesFragmentMembersInjector =
        CalorieBurnFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.activeMinutesFragmentMembersInjector =
        ActiveMinutesFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Takes the same chart and device info providers as the other detail fragments, on the shared
    // detail base from 638.
    this.activeCaloriesFragmentMembersInjector =
        DetailsFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.stepsFragmentMembersInjector =
        StepsFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.timeSleptFragmentMembersInjector =
        SleepDurationFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.sleepEfficiencyFragmentMembersInjector =
        SleepEfficiencyFragmentInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.fallingAsleepFragmentMembersInjector =
        FallingAsleepFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.bMIFragmentMembersInjector =
        BmiFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Must come before 716, because the picture provider factory takes the files generator
    // provider.
    this.provideFilesGeneratorProvider =
        a.a.c_2.a(
            CommonAppUtilsModule_ProvideFilesGeneratorFactory.create(builder.gHAppUtilsModule));

    this.providePictureProvider =
        a.a.c_2.a(
            CommonAppUtilsModule_ProvidePictureProviderFactory.create(
                builder.gHAppUtilsModule, provideFilesGeneratorProvider));

    // The rotate (721) and cropper (726) providers depend only on the utils module and device
    // info, so they have no ordering constraint with 712 and 716.
    this.providePictureRotateProvider =
        a.a.c_2.a(
            CommonAppUtilsModule_ProvidePictureRotateFactory.create(
                builder.gHAppUtilsModule, provideDeviceInfoProvider));

    this.providePictureCropperProvider =
        a.a.c_2.a(
            CommonAppUtilsModule_ProvidePictureCropperFactory.create(
                builder.gHAppUtilsModule, provideDeviceInfoProvider));
  }
}
