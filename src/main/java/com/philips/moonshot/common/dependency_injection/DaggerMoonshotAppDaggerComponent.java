package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.chart.ChartDependencies;
import com.philips.moonshot.chart.data.HeartRateUploader;
import com.philips.moonshot.common.app_util.AuthTokenManager;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.CountryOfResidenceManager;
import com.philips.moonshot.common.app_util.GeneralReceiver;
import com.philips.moonshot.common.app_util.WeakContextHolder;
import com.philips.moonshot.common.config.json.ConfigJsonProvider;
import com.philips.moonshot.common.network.AuthenticatedOkClient;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.form.binding.DateFormBinder;
import com.philips.moonshot.common.ui.form.element.FormRowSeparator;
import com.philips.moonshot.common.ui.form.element.FormUnitElement;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.create_account.state.AccountInfoFragment;
import com.philips.moonshot.create_account.state.GetConsentFragment;
import com.philips.moonshot.dashboard.activity.GraphInfoCardActivity;
import com.philips.moonshot.dashboard.loader.DailyObservationRequest;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.TargetRepository;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.connection.EnergyEstimator;
import com.philips.moonshot.diagnostics.DeviceDiagnostics;
import com.philips.moonshot.food_logging.FoodLoggingManager;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchResultsFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchSuggestionsFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.BaseSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;
import com.philips.moonshot.help.activity.ContactUsActivity;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivity;
import com.philips.moonshot.help.fragment.ChatFragment;
import com.philips.moonshot.icp.GHICPHelper;
import com.philips.moonshot.my_data.activity.EditReadingActivity;
import com.philips.moonshot.my_data.adapter.EditReadingAdapter;
import com.philips.moonshot.my_data.fragment.ActiveCaloriesFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment;
import com.philips.moonshot.my_data.fragment.ActivitiesFragment;
import com.philips.moonshot.my_data.fragment.BMIFragment;
import com.philips.moonshot.my_data.fragment.BloodPressureFragment;
import com.philips.moonshot.my_data.fragment.BodyFatFragment;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragment;
import com.philips.moonshot.my_data.model.provider.Activities;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragment;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragment;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalProgressFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalSummaryFragment;
import com.philips.moonshot.new_dashboard.builder.chart.DailyBarProvider;
import com.philips.moonshot.new_dashboard.builder.chart.DashboardChartProvider;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPool;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
import com.philips.moonshot.new_dashboard.ui.DashboardPageFragment;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;
import com.philips.moonshot.new_dashboard.ui.day.DaySignViewBinder;
import com.philips.moonshot.new_dashboard.ui.month.DashboardMonthFragment;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity;
import com.philips.moonshot.pair_devices.observation.DeviceObservationProvider;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.BpmDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.ConsentTrackerActivity;
import com.philips.moonshot.pair_devices.ui.DevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragment;
import com.philips.moonshot.pair_devices.ui.DeviceUserListActivity;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivity;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.partner.activity.AllianzConsentActivity;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivity;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity;
import com.philips.moonshot.partner.fragment.ExpCoachActivationFragment;
import com.philips.moonshot.partner.fragment.ExpCoachConsentFragment;
import com.philips.moonshot.profile.presenter.EditProfilePresenter;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemover;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandActivity;
import com.philips.moonshot.sync.AppUpgradeService;
import com.philips.moonshot.sync.BootReceiver;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.upgrade.AnalyticsConsentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentWebViewActivity;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;
import com.philips.moonshot.user_management.activity.AboutActivity;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;
import com.philips.moonshot.user_management.activity.ChangePasswordActivity;
import com.philips.moonshot.user_management.activity.CloseAccountActivity;
import com.philips.moonshot.user_management.activity.ContactCustomeCareActivity;
import com.philips.moonshot.user_management.activity.EnterPasswordActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordPhoneActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordVerificationActivity;
import com.philips.moonshot.user_management.consent.ConsentManager;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver;
import com.philips.moonshot.user_management.service.DatabaseInitialiseService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * One field per dependency this component can supply. A Provider<T> hands out instances of T
 * through get(). A MembersInjector<T> fills the injected fields and methods of a T that already
 * exists, such as an Android activity, fragment, service or receiver the system creates itself.
 * The class is final and the fields have no initializer, so each one stays null until it is
 * assigned. Any call that reaches a field before then throws NullPointerException.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
    /**
     * Field names do not always follow their type's simple name, so search by the generic type
     * argument, not by the field name. Renaming a type leaves the field name as it was.
     */
    private MembersInjector<AboutActivity> aboutActivityMembersInjector;
    private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;
    private MembersInjector<AccountNotVerifiedActivity> accountNotVerifiedActivityMembersInjector;
    private MembersInjector<ActiveCaloriesFragment> activeCaloriesFragmentMembersInjector;
    private MembersInjector<ActiveMinutesFragment> activeMinutesFragmentMembersInjector;
    private MembersInjector<ActivitiesFragment> activitiesFragmentMembersInjector;
    /**
     * Activities has both a Provider and a MembersInjector. The Provider serves requests for an
     * Activities instance, and the injector serves instances made elsewhere. Both must be set
     * before Activities is requested or injected.
     */
    private Provider<Activities> activitiesProvider;
    private MembersInjector<Activities> activitiesProviderMembersInjector;
    /**
     * Typed as WeakContextHolder despite the name. Whatever get() returns is that type, so callers
     * should not assume a plain Context.
     */
    private Provider<WeakContextHolder> activityContextTrackerProvider;
    private MembersInjector<AddPreviousMealFragment> addPreviousMealFragmentMembersInjector;
    private MembersInjector<AddSingleFoodItemFragment> addSingleFoodItemFragmentMembersInjector;
    private MembersInjector<AddTrackerActivity> addTrackerActivityMembersInjector;
    private MembersInjector<AllianzCoachConsentActivity> allianzCoachConsentActivityMembersInjector;
    private MembersInjector<AllianzConsentActivity> allianzConsentActivityMembersInjector;
    private MembersInjector<AllianzOffBoardedActivity> allianzOffBoardedActivityMembersInjector;
    private MembersInjector<AnalyticsConsentActivity> analyticsConsentActivityMembersInjector;
    private MembersInjector<AnalyticsConsentWebViewActivity> analyticsConsentWebViewActivityMembersInjector;
    /**
     * The provider and injector for AppVersionChecker are named appUpgradeCheck. Searching for
     * "AppVersionChecker" finds them only through the type.
     */
    private MembersInjector<AppVersionChecker> appUpgradeCheckMembersInjector;
    private Provider<AppVersionChecker> appUpgradeCheckProvider;
    private MembersInjector<AppUpgradeReceiver> appUpgradeReceiverMembersInjector;
    private MembersInjector<AppUpgradeService> appUpgradeServiceMembersInjector;
    /**
     * AuthTokenManager is injected only through a MembersInjector in this class. There is no
     * Provider field for it here, so it cannot be obtained through get().
     */
    private MembersInjector<AuthTokenManager> authManagerMembersInjector;
    /**
     * AuthenticatedOkClient has both an injector and a provider. The provider is what dependents
     * holding the client as a Provider<AuthenticatedOkClient> draw from.
     */
    private MembersInjector<AuthenticatedOkClient> authenticatingOkClientMembersInjector;
    private Provider<AuthenticatedOkClient> authenticatingOkClientProvider;
    private MembersInjector<AvailableUpdateFirmwareFragment> availableUpdateFirmwareFragmentMembersInjector;
    private MembersInjector<BMIFragment> bMIFragmentMembersInjector;
    /**
     * The name refers to an algorithm, but the type is EnergyEstimator. Change the type argument,
     * not the name, when the bound class changes.
     */
    private Provider<EnergyEstimator> bMRAlgorithmProvider;
    private MembersInjector<BPMAndScaleAndThermometerSyncService> bPMAndScaleAndThermometerSyncServiceMembersInjector;
    private MembersInjector<BaseSingleFoodItemFragment> baseSingleFoodItemFragmentMembersInjector;
    private MembersInjector<BloodPressureFragment> bloodPressureFragmentMembersInjector;
    private MembersInjector<BodyFatFragment> bodyFatFragmentMembersInjector;
    private MembersInjector<BootReceiver> bootReceiverMembersInjector;
    private MembersInjector<BpmDevicePairedFragment> bpmDevicePairedFragmentMembersInjector;
    /**
     * Provider of ObservationRangeRepository despite the "cachedObservationData" name. Whether
     * get() reuses one instance depends on the binding's scope, not on this field.
     */
    private Provider<ObservationRangeRepository> cachedObservationDataProvider;
    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
    /**
     * chartProvider yields ChartDataProvider instances. The next two fields are injectors for two
     * different types that share a base name.
     */
    private Provider<ChartDataProvider> chartProvider;
    /**
     * Injector for ChartDependencies, not ChartDataProvider. Only the "1" suffix on the next field
     * tells them apart.
     */
    private MembersInjector<ChartDependencies> chartProviderMembersInjector;
    /**
     * The "1" suffix exists only because chartProviderMembersInjector was already taken by the
     * ChartDependencies injector. Swapping the two would inject the wrong type.
     */
    private MembersInjector<ChartDataProvider> chartProviderMembersInjector1;
    private MembersInjector<ChatFragment> chatFragmentMembersInjector;
    private MembersInjector<ChooseWearingPositionActivityForMoonTrackers> chooseWearingPositionActivityForMoonTrackersMembersInjector;
    private MembersInjector<CloseAccountActivity> closeAccountActivityMembersInjector;
    private MembersInjector<CommonRetrofitSpiceService> commonRetrofitSpiceServiceMembersInjector;
    private Provider<ConfigJsonProvider> configJsonProvider;
    private MembersInjector<ConfigJsonProvider> configJsonProviderMembersInjector;
    private MembersInjector<ConsentManager> consentManagerMembersInjector;
    private Provider<ConsentManager> consentManagerProvider;
    private MembersInjector<ConsentTrackerActivity> consentTrackerActivityMembersInjector;
    private MembersInjector<ContactCustomeCareActivity> contactCustomeCareActivityMembersInjector;
    private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;
    private MembersInjector<CountryOfResidenceManager> countryOfResidenceManagerMembersInjector;
    private Provider<CountryOfResidenceManager> countryOfResidenceManagerProvider;
    private MembersInjector<CreateAccountActivity> createAccountActivityMembersInjector;
    /**
     * The ObservationRepository provider and injector carry "dBObservationDay" names. Likewise,
     * TargetRepository uses "dBTargets" below.
     */
    private Provider<ObservationRepository> dBObservationDayProvider;
    private MembersInjector<ObservationRepository> dBObservationDayProviderMembersInjector;
    private Provider<TargetRepository> dBTargetsProvider;
    private MembersInjector<TargetRepository> dBTargetsProviderMembersInjector;
    /**
     * DBUserProfile has an injector but no provider here. Instances come from somewhere else and
     * only have their members filled in.
     */
    private MembersInjector<DBUserProfile> dBUserProfileMembersInjector;
    private Provider<DashboardChartProvider> dashboardChartProvider;
    private MembersInjector<DashboardChartProvider> dashboardChartProviderMembersInjector;
    /**
     * Injector for DashboardPageFragment under a "dashboardChild" name. The fragment is created by
     * the platform, so only an injector is kept.
     */
    private MembersInjector<DashboardPageFragment> dashboardChildFragmentMembersInjector;
    /**
     * Injector for DailyObservationRequest under a "dashboardDataAPICall" name. There is no
     * provider, so request objects are built by callers and then injected.
     */
    private MembersInjector<DailyObservationRequest> dashboardDataAPICallMembersInjector;
    private MembersInjector<DashboardDayFragment> dashboardDayFragmentMembersInjector;
    private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;
    private MembersInjector<DashboardMonthFragment> dashboardMonthFragmentMembersInjector;
    /**
     * DaySignViewBinder has both an injector and a provider. The provider is what dependents of
     * the binder draw from.
     */
    private MembersInjector<DaySignViewBinder> dashboardSignViewBinderMembersInjector;
    private Provider<DaySignViewBinder> dashboardSignViewBinderProvider;
    /**
     * DayViewPool is reachable only through this Provider. There is no MembersInjector field for
     * it in this class.
     */
    private Provider<DayViewPool> dashboardViewPoolProvider;
    private MembersInjector<DatabaseRequestRunner> databaseCallerMembersInjector;
    private Provider<DatabaseRequestRunner> databaseCallerProvider;
    private MembersInjector<DatabaseInitialiseService> databaseInitialiseServiceMembersInjector;
    private MembersInjector<DateFormBinder> dateValueFormElementBinderMembersInjector;
    /**
     * TargetGoalPresenter is held under "defaultTrackSetter" names. Both fields refer to the same
     * type.
     */
    private MembersInjector<TargetGoalPresenter> defaultTrackSetterMembersInjector;
    private Provider<TargetGoalPresenter> defaultTrackSetterProvider;
    private MembersInjector<DeviceAutoTrackingActivity> deviceAutoTrackingActivityMembersInjector;
    private MembersInjector<DeviceDiagnostics> deviceDiagnosticsManagerMembersInjector;
    private Provider<DeviceDiagnostics> deviceDiagnosticsManagerProvider;
    private MembersInjector<DeviceDiscoveryService> deviceDiscoveryServiceMembersInjector;
    private Provider<DeviceObservationProvider> deviceObservationProvider;
    private MembersInjector<DevicePairedFragment> devicePairedFragmentMembersInjector;
    private MembersInjector<DevicePairingFragment> devicePairingFragmentMembersInjector;
    /**
     * TrackerGoalsRemover is held under "deviceRemovedListener" names, for both the injector and
     * the provider.
     */
    private MembersInjector<TrackerGoalsRemover> deviceRemovedListenerMembersInjector;
    private Provider<TrackerGoalsRemover> deviceRemovedListenerProvider;
    private MembersInjector<DeviceUserListActivity> deviceUserListActivityMembersInjector;
    private MembersInjector<DevicesPairingActivity> devicesPairingActivityMembersInjector;
    private MembersInjector<DominantHandActivity> dominantHandActivityMembersInjector;
    /**
     * DailyBarProvider is held under "dynamicDashboardBuilder" names. Search by type to find every
     * use.
     */
    private MembersInjector<DailyBarProvider> dynamicDashboardBuilderMembersInjector;
    private Provider<DailyBarProvider> dynamicDashboardBuilderProvider;
    private MembersInjector<EditProfilePresenter> editProfileFragmentStateMembersInjector;
    private MembersInjector<EditReadingActivity> editReadingActivityMembersInjector;
    private MembersInjector<EditReadingAdapter> editReadingAdapterMembersInjector;
    private MembersInjector<EditSingleFoodItemFragment> editSingleFoodItemFragmentMembersInjector;
    private MembersInjector<EditableCircleImageView> editableCircleImageViewMembersInjector;
    private MembersInjector<EducationalNewsfeedCardActivity> educationalNewsfeedCardActivityMembersInjector;
    private MembersInjector<EnterPasswordActivity> enterPasswordActivityMembersInjector;
    private MembersInjector<ExpCoachActivationFragment> expCoachActivationFragmentMembersInjector;
    private MembersInjector<ExpCoachCoachActivity> expCoachCoachActivityMembersInjector;
    private MembersInjector<ExpCoachConsentActivity> expCoachConsentActivityMembersInjector;
    private MembersInjector<ExpCoachConsentFragment> expCoachConsentFragmentMembersInjector;
    private MembersInjector<ExpCoachExpiredActivity> expCoachExpiredActivityMembersInjector;
    private MembersInjector<ExpCoachSubscriptionActivity> expCoachSubscriptionActivityMembersInjector;
    private MembersInjector<FallingAsleepFragment> fallingAsleepFragmentMembersInjector;
    private MembersInjector<FaqActivity> faqActivityMembersInjector;
    private MembersInjector<FavouriteMealFragment> favouriteMealFragmentMembersInjector;
    private MembersInjector<FeedbackNewsfeedCardActivity> feedbackNewsfeedCardActivityMembersInjector;
    private MembersInjector<FirmwareUpdateService> firmwareUpdateServiceMembersInjector;
    private MembersInjector<FirmwareUpgradeActivity> firmwareUpgradeActivityMembersInjector;
    private MembersInjector<FoodDiaryFragment> foodDiaryFragmentMembersInjector;
    /**
     * FoodSearchParams is held under "foodLoggingAPIParameterCreator" names, with both an injector
     * and a provider.
     */
    private MembersInjector<FoodSearchParams> foodLoggingAPIParameterCreatorMembersInjector;
    private Provider<FoodSearchParams> foodLoggingAPIParameterCreatorProvider;
    private MembersInjector<FoodLoggingActivity> foodLoggingActivityMembersInjector;
    private MembersInjector<FoodLoggingManager> foodLoggingManagerMembersInjector;
    private Provider<FoodLoggingManager> foodLoggingManagerProvider;
    private MembersInjector<FoodSearchFragment> foodSearchFragmentMembersInjector;
    /**
     * The three food-search sub-fragment injectors use "foodSearchSubFragment" names. Each one's
     * suffix differs from its class name: Autocompleter, SearchFoods and Suggestions map to
     * AutocompleteFragment, FoodSearchResultsFragment and SearchSuggestionsFragment.
     */
    private MembersInjector<AutocompleteFragment> foodSearchSubFragmentAutocompleteMembersInjector;
    private MembersInjector<FoodSearchResultsFragment> foodSearchSubFragmentSearchFoodsMembersInjector;
    private MembersInjector<SearchSuggestionsFragment> foodSearchSubFragmentSuggestionsMembersInjector;
    private MembersInjector<ForceUpgradeActivity> forceUpgradeActivityMembersInjector;
    private MembersInjector<ForceUpgradeFragment> forceUpgradeFragmentMembersInjector;
    private MembersInjector<ForgotPasswordPhoneActivity> forgotPasswordPhoneActivityMembersInjector;
    private MembersInjector<ForgotPasswordSecretAnswerActivity> forgotPasswordSecretAnswerActivityMembersInjector;
    private MembersInjector<ForgotPasswordVerificationActivity> forgotPasswordVerificationActivityMembersInjector;
    private MembersInjector<FormRowSeparator> formRowSeparatorMembersInjector;
    private MembersInjector<FormUnitElement> formUnitMembersInjector;
    private MembersInjector<FullSyncService> fullSyncServiceMembersInjector;
    private MembersInjector<GHAddTrackerActivity> gHAddTrackerActivityMembersInjector;
    private MembersInjector<GHICPHelper> gHICPHelperMembersInjector;
    /**
     * FullSyncScheduler is reachable only through this provider, named gHSyncManager. No injector
     * for it is kept here.
     */
    private Provider<FullSyncScheduler> gHSyncManagerProvider;
    private MembersInjector<GeneralReceiver> generalReceiverMembersInjector;
    /**
     * Injector for ActivityIncreaseFragment under a "getActiveGoalProgress" name. Do not confuse
     * it with GoalProgressFragment's injector below.
     */
    private MembersInjector<ActivityIncreaseFragment> getActiveGoalProgressFragmentMembersInjector;
    private MembersInjector<GetActiveLevelListFragment> getActiveLevelListFragmentMembersInjector;
    /**
     * Injector for ActiveLevelSignFragment under a "getActiveSignView" name.
     */
    private MembersInjector<ActiveLevelSignFragment> getActiveSignViewFragmentMembersInjector;
    private MembersInjector<GetConsentFragment> getConsentFragmentMembersInjector;
    private MembersInjector<GoalActivity> goalActivityMembersInjector;
    private MembersInjector<GoalFormActivity> goalFormActivityMembersInjector;
    private MembersInjector<GoalFormFragment> goalFormFragmentMembersInjector;
    private MembersInjector<GoalProgressFragment> goalProgressFragmentMembersInjector;
    private MembersInjector<GoalSummaryFragment> goalSummaryFragmentMembersInjector;
    private MembersInjector<GraphInfoCardActivity> graphInfoCardActivityMembersInjector;
    private MembersInjector<GuidesManualsActivity> guidesManualsActivityMembersInjector;
    /**
     * HeartRateUploader is held under the name hRZonesDataProvider. It is a Provider only, so
     * callers obtain it through get() and it is not member-injected through this class.
     */
    private Provider<HeartRateUploader> hRZonesDataProvider;
}
