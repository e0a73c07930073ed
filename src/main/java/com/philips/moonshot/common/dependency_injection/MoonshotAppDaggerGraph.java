/*
 * Declares the app's dependency graph as one type that combines six parent interfaces and adds an
 * inject overload for each app class that gets its dependencies from the graph. It also adds
 * provision methods that hand out shared services directly. A caller passes an existing object to
 * the overload that matches its static type. Java picks that overload at compile time, so a class
 * without its own line here falls back to the closest declared supertype overload or fails to
 * compile. A graph instance can be passed wherever any of the six parent interfaces is expected,
 * so feature code can depend on the narrower type. The interface also carries four string
 * constants that implementing and importing classes share.
 */
package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.MoonshotBaseApp;
import com.philips.moonshot.MoonshotComponent;
import com.philips.moonshot.HelpComponent;
import com.philips.moonshot.chart.dependency_injection.ChartComponent;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.GeneralReceiver;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.permission.PermissionManager;
import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.common.observation.aggregation.ObservationsAggregatorService;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.menus.PictureMenu;
import com.philips.moonshot.common.ui.form.binding.DateFormBinder;
import com.philips.moonshot.common.ui.form.element.FormUnitElement;
import com.philips.moonshot.common.ui.form.element.FormRowSeparator;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.common.security.CryptoBase;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.config.ConfigInjectable;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;
import com.philips.moonshot.create_account.state.AccountInfoFragment;
import com.philips.moonshot.create_account.state.GetConsentFragment;
import com.philips.moonshot.create_account.state.PersonalInfoFragment;
import com.philips.moonshot.create_account.state.VerificationInfoFragment;
import com.philips.moonshot.dashboard.activity.GraphInfoCardActivity;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity;
import com.philips.moonshot.dashboard.loader.DailyObservationRequest;
import com.philips.moonshot.data_model.dependency_injection.DataModelComponent;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.MonitorSyncService;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingComponent;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchResultsFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchSuggestionsFragment;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AbstractEditFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.gcm_notifications.MoonshotGcmListenerService;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentService;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivity;
import com.philips.moonshot.help.fragment.ChatFragment;
import com.philips.moonshot.help.fragment.HelpFragment;
import com.philips.moonshot.jpush_notifications.MoonshotJpushListenerReceiver;
import com.philips.moonshot.manage_notifcations.ManageNotificationsActivity;
import com.philips.moonshot.manual_tracker.ManualTrackerActivity;
import com.philips.moonshot.my_data.activity.EditReadingActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_data.adapter.EditReadingAdapter;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.fragment.ActivitiesFragment;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_data.fragment.ActiveCaloriesFragment;
import com.philips.moonshot.my_data.fragment.RestingRespirationFragment;
import com.philips.moonshot.my_data.fragment.SedentaryFragment;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragment;
import com.philips.moonshot.my_data.fragment.SleepPhaseFragment;
import com.philips.moonshot.my_data.fragment.StepsFragment;
import com.philips.moonshot.my_data.fragment.TemperatureFragment;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment;
import com.philips.moonshot.my_data.fragment.Vo2MaxFragment;
import com.philips.moonshot.my_data.fragment.WeightFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment;
import com.philips.moonshot.my_data.fragment.BmiFragment;
import com.philips.moonshot.my_data.fragment.BloodPressureFragment;
import com.philips.moonshot.my_data.fragment.BodyFatFragment;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragment;
import com.philips.moonshot.my_data.fragment.HeartRateFragment;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragment;
import com.philips.moonshot.my_data.fragment.CalorieIntakeFragment;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragment;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapter;
import com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialog;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalSummaryFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightFragment;
import com.philips.moonshot.my_target.ui.fragment.MessageFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragment;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragment;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragment;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightGoalFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightConfirmFragment;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.network.NetworkChangeReceiver;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;
import com.philips.moonshot.new_dashboard.ui.month.DashboardMonthFragment;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.request.CardListRequest;
import com.philips.moonshot.newsfeed.ui.NewsFeedAdapter;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;
import com.philips.moonshot.newsfeed.ui.NewsfeedHeaderView;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity;
import com.philips.moonshot.on_boarding.ui.OnBoardFragment;
import com.philips.moonshot.on_boarding.ui.OnBoardPageFragment;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pair_devices.ui.BpmDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.ConsentTrackerActivity;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragment;
import com.philips.moonshot.pair_devices.ui.DeviceUserListActivity;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivity;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragment;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivity;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairedScreenFragment;
import com.philips.moonshot.pair_devices.ui.TakeScaleMeasurementFragment;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.partner.activity.AllianzConsentActivity;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivity;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity;
import com.philips.moonshot.partner.fragment.ExpCoachActivationFragment;
import com.philips.moonshot.partner.fragment.ExpCoachConsentFragment;
import com.philips.moonshot.partner.model.VoucherRedeemer;
import com.philips.moonshot.profile.presenter.CreateProfilePresenter;
import com.philips.moonshot.profile.presenter.EditProfilePresenter;
import com.philips.moonshot.profile.presenter.ViewProfilePresenter;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.settings.SettingsFragment;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemover;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;
import com.philips.moonshot.settings.howtovideos.HowToVideoFragments;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.TrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsActivity;
import com.philips.moonshot.sync.AppUpgradeService;
import com.philips.moonshot.sync.BootReceiver;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.tutorial.ui.TutorialTransparentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentWebViewActivity;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.fragments.ProgressUpdateFirmwareFragment;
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
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.MarketingOptExplanationActivity;
import com.philips.moonshot.user_management.activity.OpenSourceLicensesActivity;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity;
import com.philips.moonshot.user_management.activity.ResetSecurityQuestionsActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionsSelectActivity;
import com.philips.moonshot.user_management.activity.SendConsentActivity;
import com.philips.moonshot.user_management.activity.UpdateExistingAccountActivity;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver;
import com.philips.moonshot.user_management.service.DatabaseInitialiseService;
import com.philips.moonshot.user_management.service.LocaleChangeService;
import com.philips.moonshot.user_management.ui.UserProfileForm;
import com.philips.moonshot.user_management.session.UserProfileRepository;

/**
 * Hub to get the dependencies of the app classes.
 */
public interface MoonshotAppDaggerGraph extends ChartComponent, CommonAppDaggerComponent, HelpComponent, DataModelComponent, FoodLoggingComponent, MoonshotComponent {

    /**
     * Every overload shares the name inject, so the parameter type alone selects the target.
     * Calling inject(null) compiles only with a cast, because a bare null matches every reference
     * overload and the call is ambiguous.
     */
    void inject(MoonshotBaseApp moonshotBaseApp);

    void inject(MainActivity mainActivity);

    void inject(GeneralReceiver generalReceiver);

    @Override
    void inject(CountryPreferences countryPreferences);

    @Override
    void inject(PermissionManager permissionManager);

    @Override
    void inject(EncryptedPreferences encryptedPreferences);

    /**
     * An overload declared only here is visible to callers that hold this combined type, not to
     * callers that hold a parent interface that lacks it.
     */
    void inject(ObservationsAggregatorService observationsAggregatorService);

    @Override
    void inject(EditableCircleImageView view);

    void inject(PictureMenu pictureMenu);

    @Override
    void inject(DateFormBinder dateFormBinder);

    @Override
    void inject(FormRowSeparator formRowSeparator);

    @Override
    void inject(FormUnitElement formUnitElement);

    /**
     * The height and weight value elements have separate overloads, and Java chooses between them
     * by the argument's declared type. A reference typed as a shared supertype would not match
     * either of them unless an overload for that supertype exists.
     */
    @Override
    void inject(HeightValueFormElement heightValueFormElement);

    @Override
    void inject(WeightValueFormElement weightValueFormElement);

    /**
     * The account creation activity and each of its step fragments get their own overload. A
     * fragment that calls inject on itself resolves to its own class here, because the exact type
     * is the most specific match.
     */
    void inject(CreateAccountActivity createAccountActivity);

    void inject(TermsPrivacyFullScreenActivity termsPrivacyFullScreenActivity);

    void inject(AccountInfoFragment accountInfoFragment);

    void inject(GetConsentFragment getConsentFragment);

    void inject(PersonalInfoFragment personalInfoFragment);

    void inject(VerificationInfoFragment verificationInfoFragment);

    /**
     * The parameter is typed as ConfigInjectable. Any subtype passed with that static type uses
     * this overload, but a subtype that also has its own overload here binds to that one, since
     * Java prefers the most specific applicable method.
     */
    void inject(ConfigInjectable configInjectable);

    /**
     * Each landscape graph activity has a separate overload. Even if one extends another listed
     * class, a call made with the subclass type still picks the subclass overload.
     */
    void inject(GraphInfoCardActivity graphInfoCardActivity);

    void inject(LandscapeGraphActivity landscapeGraphActivity);

    void inject(LandscapeHRZonesGraphActivity landscapeHRZonesGraphActivity);

    void inject(LandscapeSleepGraphActivity landscapeSleepGraphActivity);

    /**
     * Request and adapter classes are injected the same way as activities: whatever creates the
     * object passes it in before the object reads its injected members.
     */
    void inject(DailyObservationRequest dailyObservationRequest);

    @Override
    void inject(BPMAndScaleAndThermometerSyncService bpmAndScaleAndThermometerSyncService);

    @Override
    void inject(MonitorSyncService monitorSyncService);

    @Override
    void inject(MealEnergyPlanner mealEnergyPlanner);

    @Override
    void inject(FoodLoggingActivity foodLoggingActivity);

    @Override
    void inject(FoodSearchFragment foodSearchFragment);

    @Override
    void inject(AutocompleteFragment autocompleteFragment);

    @Override
    void inject(FoodSearchResultsFragment foodSearchResultsFragment);

    @Override
    void inject(SearchSuggestionsFragment searchSuggestionsFragment);

    @Override
    void inject(FoodDiaryFragment foodDiaryFragment);

    @Override
    void inject(AddPreviousMealFragment addPreviousMealFragment);

    /**
     * This overload takes the base edit fragment type. A subclass without an overload of its own
     * that calls inject on itself resolves here, unless a more specific overload for it exists.
     * Only this overload's parameter type then decides what the call covers.
     */
    @Override
    void inject(AbstractEditFoodItemFragment abstractEditFoodItemFragment);

    @Override
    void inject(FavouriteMealFragment favouriteMealFragment);

    @Override
    void inject(EditMealFragment editMealFragment);

    @Override
    void inject(AddSingleFoodItemFragment addSingleFoodItemFragment);

    /**
     * The notification listener and registration services are unmarked, so only callers holding
     * this combined type are known to reach these overloads.
     */
    void inject(MoonshotGcmListenerService moonshotGcmListenerService);

    void inject(MoonshotRegistrationIntentService moonshotRegistrationIntentService);

    @Override
    void inject(FaqActivity faqActivity);

    @Override
    void inject(GuidesManualsActivity guidesManualsActivity);

    @Override
    void inject(ChatFragment chatFragment);

    @Override
    void inject(HelpFragment helpFragment);

    void inject(MoonshotJpushListenerReceiver moonshotJpushListenerReceiver);

    void inject(ManageNotificationsActivity manageNotificationsActivity);

    void inject(ManualTrackerActivity manualTrackerActivity);

    /**
     * The detail activities and list adapters each take their own exact type. Passing an adapter
     * typed only by a framework base class would not compile against these lines.
     */
    void inject(EditReadingActivity editReadingActivity);

    void inject(MyDataDetailsActivity myDataDetailsActivity);

    void inject(MyDataDetailsInfoActivity myDataDetailsInfoActivity);

    void inject(EditReadingAdapter editReadingAdapter);

    void inject(MainMyDataListAdapter mainMyDataListAdapter);

    /**
     * Each metric fragment from here on has its own overload. A new metric fragment needs a
     * matching line, or its inject call binds to a supertype overload if one exists and otherwise
     * does not compile.
     */
    void inject(ActivitiesFragment activitiesFragment);

    void inject(MyDataFragment myDataFragment);

    void inject(ActiveCaloriesFragment activeCaloriesFragment);

    void inject(RestingRespirationFragment restingRespirationFragment);

    void inject(SedentaryFragment sedentaryFragment);

    void inject(SleepEfficiencyFragment sleepEfficiencyFragment);

    void inject(SleepPhaseFragment sleepPhaseFragment);

    void inject(StepsFragment stepsFragment);

    void inject(TemperatureFragment temperatureFragment);

    void inject(SleepDurationFragment sleepDurationFragment);

    void inject(CalorieBurnFragment calorieBurnFragment);

    void inject(Vo2MaxFragment vo2MaxFragment);

    /**
     * The weight, BMI and body fat fragments are separate overloads even though they sit next to
     * each other. Sharing a base class would not merge them, because resolution uses the caller's
     * static type.
     */
    void inject(WeightFragment weightFragment);

    void inject(ActiveMinutesFragment activeMinutesFragment);

    void inject(BmiFragment bmiFragment);

    void inject(BloodPressureFragment bloodPressureFragment);

    void inject(BodyFatFragment bodyFatFragment);

    void inject(FallingAsleepFragment fallingAsleepFragment);

    void inject(HeartRateFragment heartRateFragment);

    void inject(HeartRateRecoveryFragment heartRateRecoveryFragment);

    void inject(CalorieIntakeFragment calorieIntakeFragment);

    void inject(RestingHeartRateFragment restingHeartRateFragment);

    /**
     * A presenter is injected like a view. Whichever object creates it must call this before the
     * presenter uses its injected members.
     */
    void inject(TargetGoalPresenter targetGoalPresenter);

    void inject(GoalActivity goalActivity);

    void inject(GoalFormActivity goalFormActivity);

    void inject(TrackTypeAdapter trackTypeAdapter);

    /**
     * The parameter name differs from its type name. Only the type matters for overload selection,
     * so the name can change freely.
     */
    void inject(WeightGoalAlertDialog weightAlertDialog);

    /**
     * The goal flow fragments below each get their own overload. Reordering these lines has no
     * effect, since overload resolution does not depend on declaration order.
     */
    void inject(GetActiveLevelListFragment getActiveLevelListFragment);

    void inject(GoalFormFragment goalFormFragment);

    void inject(GoalSummaryFragment goalSummaryFragment);

    void inject(LoseWeightFragment loseWeightFragment);

    void inject(MessageFragment messageFragment);

    void inject(MyTargetFragment myTargetFragment);

    void inject(TrackHabitsFragment trackHabitsFragment);

    void inject(MyHabitsSignViewFragment myHabitsSignViewFragment);

    void inject(ActivityIncreaseFragment activityIncreaseFragment);

    void inject(ActiveLevelSignFragment activeLevelSignFragment);

    void inject(LoseWeightGoalFragment loseWeightGoalFragment);

    void inject(LoseWeightConfirmFragment loseWeightConfirmFragment);

    /**
     * The navigation drawer fragment is unmarked, unlike the network receiver below, which a
     * parent interface also declares.
     */
    void inject(NavigationDrawerFragment navigationDrawerFragment);

    @Override
    void inject(NetworkChangeReceiver networkChangeReceiver);

    /**
     * The dashboard container and its day and month fragments are separate overloads. A fragment
     * nested in another must still inject itself, because calling inject on the parent does not
     * reach the child object.
     */
    void inject(DashboardFragment dashboardFragment);

    void inject(DashboardDayFragment dashboardDayFragment);

    void inject(DashboardMonthFragment dashboardMonthFragment);

    /**
     * Each newsfeed card activity takes its own type. A new card activity needs its own line here,
     * or a supertype overload must cover it.
     */
    void inject(EducationalNewsfeedCardActivity educationalNewsfeedCardActivity);

    void inject(FeedbackNewsfeedCardActivity feedbackNewsfeedCardActivity);

    void inject(InspirationalNewsfeedCardActivity inspirationalNewsfeedCardActivity);

    void inject(KolNewsfeedCardActivity kolNewsfeedCardActivity);

    void inject(CardListRequest cardListRequest);

    void inject(NewsfeedFragment newsfeedFragment);

    void inject(NewsfeedHeaderView newsfeedHeaderView);

    void inject(NewsFeedAdapter newsFeedAdapter);

    /**
     * The onboarding screens and the splash activity are unmarked, so they are only reachable
     * through this combined type unless a parent also declares them.
     */
    void inject(OnBoardActivity onBoardActivity);

    void inject(OnBoardFragment onBoardFragment);

    void inject(OnBoardPageFragment onBoardPageFragment);

    void inject(SplashActivity splashActivity);

    @Override
    void inject(PairingService pairingService);

    @Override
    void inject(BpmDevicePairedFragment bpmDevicePairedFragment);

    @Override
    void inject(ConsentTrackerActivity consentTrackerActivity);

    @Override
    void inject(DevicePairingFragment devicePairingFragment);

    @Override
    void inject(DeviceUserListActivity deviceUserListActivity);

    @Override
    void inject(DevicesPairingActivity devicesPairingActivity);

    void inject(GHAddTrackerActivity ghAddTrackerActivity);

    @Override
    void inject(InsertUserDataFragment insertUserDataFragment);

    @Override
    void inject(PairingUnsuccessfulActivity pairingUnsuccessfulActivity);

    @Override
    void inject(ScaleDevicePairedFragment scaleDevicePairedFragment);

    @Override
    void inject(DevicePairedScreenFragment devicePairedScreenFragment);

    @Override
    void inject(TakeScaleMeasurementFragment takeScaleMeasurementFragment);

    /**
     * The partner activities, fragments and the voucher class are unmarked overloads that take
     * their exact types.
     */
    void inject(AllianzCoachConsentActivity allianzCoachConsentActivity);

    void inject(AllianzConsentActivity allianzConsentActivity);

    void inject(AllianzOffBoardedActivity allianzOffBoardedActivity);

    void inject(ExpCoachCoachActivity expCoachCoachActivity);

    void inject(ExpCoachConsentActivity expCoachConsentActivity);

    void inject(ExpCoachExpiredActivity expCoachExpiredActivity);

    void inject(ExpCoachSubscriptionActivity expCoachSubscriptionActivity);

    void inject(ExpCoachActivationFragment expCoachActivationFragment);

    void inject(ExpCoachConsentFragment expCoachConsentFragment);

    void inject(VoucherRedeemer voucherRedeemer);

    /**
     * The three profile presenters have distinct overloads. A presenter typed only by a common
     * base would not match any of them unless a base overload were added.
     */
    void inject(EditProfilePresenter editProfilePresenter);

    void inject(CreateProfilePresenter createProfilePresenter);

    void inject(ViewProfilePresenter viewProfilePresenter);

    void inject(ProfileFragment profileFragment);

    /**
     * The parameter name differs from its type name, and only the type takes part in overload
     * selection.
     */
    void inject(SettingsFragment sFragment);

    void inject(TrackerGoalsRemover trackerGoalsRemover);

    void inject(HowToVideoActivity howToVideoActivity);

    void inject(HowToVideoFragments howToVideoFragments);

    @Override
    void inject(RemoveTrackerActivity removeTrackerActivity);

    @Override
    void inject(TrackerSettingsActivity trackerSettingsActivity);

    @Override
    void inject(MoonshineTrackerSettingsActivity moonshineTrackerSettingsActivity);

    /**
     * The sync service, the boot receiver and the full sync service are unmarked overloads and are
     * called with their own types.
     */
    void inject(AppUpgradeService appUpgradeService);

    void inject(BootReceiver bootReceiver);

    void inject(FullSyncService fullSyncService);

    void inject(TutorialTransparentActivity tutorialTransparentActivity);

    void inject(AnalyticsConsentActivity analyticsConsentActivity);

    void inject(AnalyticsConsentWebViewActivity analyticsConsentWebViewActivity);

    @Override
    void inject(FirmwareUpgradeActivity firmwareUpgradeActivity);

    @Override
    void inject(AvailableUpdateFirmwareFragment availableUpdateFirmwareFragment);

    void inject(ProgressUpdateFirmwareFragment progressUpdateFirmwareFragment);

    @Override
    void inject(FirmwareUpdateService firmwareUpdateService);

    void inject(AboutActivity aboutActivity);

    void inject(AccountNotVerifiedActivity accountNotVerifiedActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(CloseAccountActivity closeAccountActivity);

    void inject(ContactCustomeCareActivity contactCustomeCareActivity);

    void inject(EnterPasswordActivity enterPasswordActivity);

    void inject(ForgotPasswordPhoneActivity forgotPasswordPhoneActivity);

    void inject(ForgotPasswordSecretAnswerActivity forgotPasswordSecretAnswerActivity);

    void inject(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity);

    void inject(LoginActivity loginActivity);

    void inject(MarketingOptExplanationActivity marketingOptExplanationActivity);

    void inject(OpenSourceLicensesActivity openSourceLicensesActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(ResetSecurityQuestionsActivity resetSecurityQuestionsActivity);

    void inject(SecretQuestionInputActivity secretQuestionInputActivity);

    void inject(SecretQuestionsSelectActivity secretQuestionsSelectActivity);

    void inject(SendConsentActivity sendConsentActivity);

    void inject(UpdateExistingAccountActivity updateExistingAccountActivity);

    void inject(UpdateMyPhilipsUserInfoActivity updateMyPhilipsUserInfoActivity);

    void inject(VerifySMSActivity verifySMSActivity);

    /**
     * The receiver, the two services and the profile form close the inject list. Provision methods
     * follow, which take no argument and return an object.
     */
    void inject(AppUpgradeReceiver appUpgradeReceiver);

    void inject(DatabaseInitialiseService databaseInitialiseService);

    void inject(LocaleChangeService localeChangeService);

    void inject(UserProfileForm userProfileForm);

    @Override
    DeviceInfo provideDeviceInfoProvider();

    /**
     * CountryPreferences is both handed out here and accepted by an inject overload above. Whether
     * a provided instance and one passed to inject are the same object depends on the binding's
     * scope, not on this interface.
     */
    CountryPreferences provideCountryOfResidenceManager();

    /**
     * Each method name and its return type differ, for example this one returns
     * UserProfileRepository. Callers must rely on the declared return type to know what they
     * receive.
     */
    UserProfileRepository provideUserProfileManager();

    /**
     * ServerConfigurationManager has no import, so Java resolves it within this package.
     */
    ServerConfigurationManager provideServerConfigurationManager();

    RestAdapterCache provideRestAdapterProvider();

    DatabaseHelper provideDatabaseHelper();

    APIErrorMapper provideOnAPIClassFailureHelper();

    /**
     * Like the others, this returns whatever the graph binds for ChartFrameCache. Adding a second
     * method with the same return type would only add another route to that same binding.
     */
    ChartFrameCache provideDashboardChartProvider();

    @Override
    CryptoBase provideEncryptionManager();

    AuthTokenStore provideAuthManager();

    /**
     * Interface fields are implicitly public static final. These are compile-time constants, so
     * classes that use them keep the value they were compiled with until they are rebuilt.
     */
    String BID_KEY = "ADMmZmZw";

    /**
     * The same constant rules apply here. Implementing classes can use the name unqualified, and
     * others use MoonshotAppDaggerGraph.BKY_KEY.
     */
    String BKY_KEY = "ADZiJWOhdTNwIzM";

    /**
     * This is a compile-time constant declared alongside the others. Nothing in this interface
     * reads it.
     */
    String BID_CN_KEY = "wNwADMw";

    /**
     * This is the last of the four constants. It can be changed independently of the others, but
     * every class that uses it must be recompiled.
     */
    String BKY_CN_KEY = "IDZxUGZ3QTNiNjY5";
}
