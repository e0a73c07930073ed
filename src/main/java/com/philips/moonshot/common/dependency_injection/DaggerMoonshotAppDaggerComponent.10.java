package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.common.observation.aggregation.ObservationsAggregatorService;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.form.element.FormRowSeparator;
import com.philips.moonshot.common.ui.form.element.FormUnitElement;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.create_account.state.AccountInfoFragment;
import com.philips.moonshot.create_account.state.GetConsentFragment;
import com.philips.moonshot.create_account.state.PersonalInfoFragment;
import com.philips.moonshot.create_account.state.VerificationInfoFragment;
import com.philips.moonshot.device_interactions.MonitorSyncService;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchResultsFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchSuggestionsFragment;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;
import com.philips.moonshot.food_logging.ui.fragment.AbstractEditFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentService;
import com.philips.moonshot.help.fragment.ChatFragment;
import com.philips.moonshot.help.fragment.HelpFragment;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragment;
import com.philips.moonshot.my_data.fragment.SleepPhaseFragment;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment;
import com.philips.moonshot.my_data.fragment.WeightFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment;
import com.philips.moonshot.my_data.fragment.BloodPressureFragment;
import com.philips.moonshot.my_data.fragment.BodyFatFragment;
import com.philips.moonshot.my_data.fragment.HeartRateFragment;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragment;
import com.philips.moonshot.my_data.fragment.CalorieIntakeFragment;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragment;
import com.philips.moonshot.my_data.fragment.ActiveCaloriesFragment;
import com.philips.moonshot.my_data.fragment.BmiFragment;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragment;
import com.philips.moonshot.my_data.fragment.StepsFragment;
import com.philips.moonshot.my_data.fragment.TemperatureFragment;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment;
import com.philips.moonshot.my_data.fragment.Vo2MaxFragment;
import com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialog;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalSummaryFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightFragment;
import com.philips.moonshot.my_target.ui.fragment.MessageFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragment;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightGoalFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightConfirmFragment;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragment;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragment;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.network.NetworkChangeReceiver;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;
import com.philips.moonshot.new_dashboard.ui.month.DashboardMonthFragment;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;
import com.philips.moonshot.newsfeed.ui.NewsfeedHeaderView;
import com.philips.moonshot.on_boarding.ui.OnBoardFragment;
import com.philips.moonshot.on_boarding.ui.OnBoardPageFragment;
import com.philips.moonshot.pair_devices.ui.BpmDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragment;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragment;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairedScreenFragment;
import com.philips.moonshot.pair_devices.ui.TakeScaleMeasurementFragment;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.profile.presenter.EditProfilePresenter;
import com.philips.moonshot.profile.presenter.ViewProfilePresenter;
import com.philips.moonshot.settings.SettingsFragment;
import com.philips.moonshot.sync.BootReceiver;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;
import com.philips.moonshot.user_management.service.LocaleChangeService;
import com.philips.moonshot.user_management.ui.UserProfileForm;
import dagger.MembersInjector;

public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  /**
   * One injector per target type. The type argument decides what gets injected; several field
   * names below do not match the class they serve, so go by the type, not the name.
   */
  private MembersInjector<OnBoardFragment> onBoardFragmentMembersInjector;

  private MembersInjector<OnBoardPageFragment> onBoardPageFragmentMembersInjector;

  private MembersInjector<DevicePairingFragment> devicePairingFragmentMembersInjector;

  private MembersInjector<DevicePairedScreenFragment> standardDevicePairedFragmentMembersInjector;

  private MembersInjector<BpmDevicePairedFragment> bpmDevicePairedFragmentMembersInjector;

  private MembersInjector<TakeScaleMeasurementFragment> takeScaleMeasurementFragmentMembersInjector;

  private MembersInjector<InsertUserDataFragment> insertUserDataFragmentMembersInjector;

  private MembersInjector<ScaleDevicePairedFragment> scaleDevicePairedFragmentMembersInjector;

  private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentMembersInjector;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private MembersInjector<NewsfeedFragment> newsfeedFragmentMembersInjector;

  private MembersInjector<HeartRateFragment> heartRateFragmentMembersInjector;

  private MembersInjector<BloodPressureFragment> bloodPressureFragmentMembersInjector;

  private MembersInjector<WeightFragment> weightFragmentMembersInjector;

  /**
   * Serves CalorieIntakeFragment even though the name says otherwise. Renaming the field changes
   * nothing about what it injects.
   */
  private MembersInjector<CalorieIntakeFragment> nutritionFragmentMembersInjector;

  private MembersInjector<SleepPhaseFragment> sleepFragmentMembersInjector;

  private MembersInjector<RestingHeartRateFragment> restingHeartRateFragmentMembersInjector;

  private MembersInjector<HeartRateRecoveryFragment> heartRateRecoveryFragmentMembersInjector;

  private MembersInjector<GoalFormFragment> goalFormFragmentMembersInjector;

  private MembersInjector<LoseWeightFragment> loseWeightFragmentMembersInjector;

  private MembersInjector<MyTargetFragment> myTargetFragmentMembersInjector;

  private MembersInjector<GetActiveLevelListFragment> getActiveLevelListFragmentMembersInjector;

  private MembersInjector<LoseWeightGoalFragment> loseWeightGoalProgressFragmentMembersInjector;

  private MembersInjector<ActivityIncreaseFragment> getActiveGoalProgressFragmentMembersInjector;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private MembersInjector<DashboardDayFragment> dashboardDayFragmentMembersInjector;

  private MembersInjector<DashboardMonthFragment> dashboardMonthFragmentMembersInjector;

  private MembersInjector<TrackHabitsFragment> trackingGoalProgressFragmentMembersInjector;

  private MembersInjector<WeightGoalAlertDialog> loseWeightDialogMembersInjector;

  private MembersInjector<LoseWeightConfirmFragment> loseWeightSignViewFragmentMembersInjector;

  private MembersInjector<ActiveLevelSignFragment> getActiveSignViewFragmentMembersInjector;

  private MembersInjector<MyHabitsSignViewFragment> trackingGoalSignViewFragmentMembersInjector;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private MembersInjector<GoalSummaryFragment> goalSummaryFragmentMembersInjector;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<BodyFatFragment> bodyFatFragmentMembersInjector;

  private MembersInjector<CalorieBurnFragment> totalCaloriesFragmentMembersInjector;

  private MembersInjector<ActiveMinutesFragment> activeMinutesFragmentMembersInjector;

  private MembersInjector<ActiveCaloriesFragment> activeCaloriesFragmentMembersInjector;

  private MembersInjector<StepsFragment> stepsFragmentMembersInjector;

  private MembersInjector<SleepDurationFragment> timeSleptFragmentMembersInjector;

  private MembersInjector<SleepEfficiencyFragment> sleepEfficiencyFragmentMembersInjector;

  private MembersInjector<FallingAsleepFragment> fallingAsleepFragmentMembersInjector;

  private MembersInjector<BmiFragment> bMIFragmentMembersInjector;

  private MembersInjector<PersonalInfoFragment> personalInfoFragmentMembersInjector;

  private MembersInjector<GetConsentFragment> getConsentFragmentMembersInjector;

  private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

  private MembersInjector<VerificationInfoFragment> verificationInfoFragmentMembersInjector;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private MembersInjector<HelpFragment> helpFragmentMembersInjector;

  private MembersInjector<TemperatureFragment> temperatureFragmentMembersInjector;

  private MembersInjector<Vo2MaxFragment> vO2MaxFragmentMembersInjector;

  private MembersInjector<FoodDiaryFragment> foodDiaryFragmentMembersInjector;

  private MembersInjector<FoodSearchFragment> foodSearchFragmentMembersInjector;

  private MembersInjector<AutocompleteFragment> foodSearchSubFragmentAutocompleteMembersInjector;

  /**
   * Fragments are created by the platform through their no-arg constructor, so their dependencies
   * can only arrive through members injection. Injected fields stay unset until this returns, so
   * callers must inject before reading them. Calling it again on the same instance reassigns every
   * injected field, and unscoped dependencies come back as new objects.
   */
  @Override
  public void inject(OnBoardFragment activity) {
    onBoardFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OnBoardPageFragment activity) {
    onBoardPageFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DevicePairingFragment activity) {
    devicePairingFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * The injector field for DevicePairedScreenFragment carries a different name from its type. The
   * parameter type alone selects this overload.
   */
  @Override
  public void inject(DevicePairedScreenFragment activity) {
    standardDevicePairedFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BpmDevicePairedFragment activity) {
    bpmDevicePairedFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TakeScaleMeasurementFragment activity) {
    takeScaleMeasurementFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InsertUserDataFragment activity) {
    insertUserDataFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScaleDevicePairedFragment activity) {
    scaleDevicePairedFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NavigationDrawerFragment fragment) {
    navigationDrawerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GoalFormFragment activity) {
    goalFormFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoseWeightFragment activity) {
    loseWeightFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyTargetFragment activity) {
    myTargetFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GetActiveLevelListFragment activity) {
    getActiveLevelListFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoseWeightGoalFragment activity) {
    loseWeightGoalProgressFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityIncreaseFragment activity) {
    getActiveGoalProgressFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DashboardFragment activity) {
    dashboardFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DashboardDayFragment activity) {
    dashboardDayFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DashboardMonthFragment activity) {
    dashboardMonthFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrackHabitsFragment activity) {
    trackingGoalProgressFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Takes a dialog despite the parameter name; the parameter name has no effect on dispatch.
   */
  @Override
  public void inject(WeightGoalAlertDialog activity) {
    loseWeightDialogMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoseWeightConfirmFragment activity) {
    loseWeightSignViewFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActiveLevelSignFragment activity) {
    getActiveSignViewFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyHabitsSignViewFragment activity) {
    trackingGoalSignViewFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageFragment activity) {
    messageFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoalSummaryFragment activity) {
    goalSummaryFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProfileFragment activity) {
    profileFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsfeedFragment fragment) {
    newsfeedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HeartRateFragment fragment) {
    heartRateFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BloodPressureFragment fragment) {
    bloodPressureFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WeightFragment fragment) {
    weightFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CalorieIntakeFragment fragment) {
    nutritionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SleepPhaseFragment fragment) {
    sleepFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RestingHeartRateFragment fragment) {
    restingHeartRateFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HeartRateRecoveryFragment fragment) {
    heartRateRecoveryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BodyFatFragment fragment) {
    bodyFatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CalorieBurnFragment fragment) {
    totalCaloriesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActiveMinutesFragment fragment) {
    activeMinutesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActiveCaloriesFragment fragment) {
    activeCaloriesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StepsFragment fragment) {
    stepsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SleepDurationFragment fragment) {
    timeSleptFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SleepEfficiencyFragment fragment) {
    sleepEfficiencyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FallingAsleepFragment fragment) {
    fallingAsleepFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BmiFragment fragment) {
    bMIFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PersonalInfoFragment activity) {
    personalInfoFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GetConsentFragment activity) {
    getConsentFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountInfoFragment activity) {
    accountInfoFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VerificationInfoFragment activity) {
    verificationInfoFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChatFragment activity) {
    chatFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HelpFragment activity) {
    helpFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TemperatureFragment fragment) {
    temperatureFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Vo2MaxFragment fragment) {
    vO2MaxFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FoodDiaryFragment fragment) {
    foodDiaryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FoodSearchFragment fragment) {
    foodSearchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The three search sub-fragments each need their own overload. Passing one through a reference
   * typed as a shared supertype would pick a different overload, or none, at compile time.
   */
  @Override
  public void inject(AutocompleteFragment fragment) {
    foodSearchSubFragmentAutocompleteMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FoodSearchResultsFragment fragment) {
    foodSearchSubFragmentSearchFoodsMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchSuggestionsFragment fragment) {
    foodSearchSubFragmentSuggestionsMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditMealFragment fragment) {
    updateMealFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddSingleFoodItemFragment fragment) {
    addSingleFoodItemFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AbstractEditFoodItemFragment fragment) {
    editSingleFoodItemFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavouriteMealFragment fragment) {
    favouriteMealFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddPreviousMealFragment fragment) {
    addPreviousMealFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AvailableUpdateFirmwareFragment fragment) {
    availableUpdateFirmwareFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Services are instantiated by the platform, not by this graph, so they take their dependencies
   * here. Each new service instance must call this itself; a previously injected instance does not
   * share its fields with later ones.
   */
  @Override
  public void inject(FullSyncService service) {
    fullSyncServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(MonitorSyncService service) {
    monitorSyncServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(FirmwareUpdateService service) {
    firmwareUpdateServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(MoonshotRegistrationIntentService service) {
    moonshotRegistrationIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(LocaleChangeService service) {
    localeChangeServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(ObservationsAggregatorService service) {
    observationsAggregatorServiceMembersInjector.injectMembers(service);
  }

  /**
   * Receivers are not built by this graph either, so each receiver instance has to request
   * injection before it uses its fields. A new instance starts with every injected field unset.
   */
  @Override
  public void inject(BootReceiver bootReceiver) {
    bootReceiverMembersInjector.injectMembers(bootReceiver);
  }

  @Override
  public void inject(NetworkChangeReceiver networkChangeReceiver) {
    networkChangeReceiverMembersInjector.injectMembers(networkChangeReceiver);
  }

  /**
   * Views and form elements get their fields only when this call runs. Code in the view that
   * executes before the call, for example earlier in its constructor, sees the injected fields
   * unset.
   */
  @Override
  public void inject(FormRowSeparator formRowSeparator) {
    formRowSeparatorMembersInjector.injectMembers(formRowSeparator);
  }

  @Override
  public void inject(EditableCircleImageView view) {
    editableCircleImageViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(HeightValueFormElement heightValueFormElement) {
    heightValueFormElementMembersInjector.injectMembers(heightValueFormElement);
  }

  @Override
  public void inject(WeightValueFormElement weightValueFormElement) {
    weightValueFormElementMembersInjector.injectMembers(weightValueFormElement);
  }

  /**
   * The injector for FormUnitElement is named without "Element"; the type argument is what
   * matters.
   */
  @Override
  public void inject(FormUnitElement formUnitElement) {
    formUnitMembersInjector.injectMembers(formUnitElement);
  }

  @Override
  public void inject(NewsfeedHeaderView view) {
    newsfeedHeaderViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(UserProfileForm form) {
    userProfileFormMembersInjector.injectMembers(form);
  }

  /**
   * Presenters here get field injection on an existing instance rather than being constructed by
   * the graph. The parameter names do not reflect the presenter types.
   */
  @Override
  public void inject(ViewProfilePresenter fragmentState) {
    viewProfileFragmentStateMembersInjector.injectMembers(fragmentState);
  }

  @Override
  public void inject(EditProfilePresenter fragmentState) {
    editProfileFragmentStateMembersInjector.injectMembers(fragmentState);
  }
}
