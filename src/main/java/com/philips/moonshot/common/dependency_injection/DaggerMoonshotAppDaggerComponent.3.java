package com.philips.moonshot.common.dependency_injection;

import android.content.SharedPreferences;
import com.octo.android.robospice.SpiceManager;
import com.philips.moonshot.chart.data.ObservationChartSender;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.ImageRotator;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.StringConverter;
import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;
import com.philips.moonshot.create_account.state.VerificationInfoFragment;
import com.philips.moonshot.demo.LocalUserProfileRepository;
import com.philips.moonshot.demo.MoonshotUpgradeConfiguration;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.device_interactions.processing.ProcessorFactory;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragment;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragment;
import com.philips.moonshot.my_data.fragment.RestingRespirationFragment;
import com.philips.moonshot.my_data.fragment.SedentaryFragment;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragment;
import com.philips.moonshot.my_data.fragment.SleepPhaseFragment;
import com.philips.moonshot.my_data.fragment.StepsFragment;
import com.philips.moonshot.my_data.fragment.TemperatureFragment;
import com.philips.moonshot.my_data.fragment.Vo2MaxFragment;
import com.philips.moonshot.my_data.fragment.WeightFragment;
import com.philips.moonshot.my_target.e.GoalProgressPrefs;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapter;
import com.philips.moonshot.my_target.ui.fragment.FragmentInjectors;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragment;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragment;
import com.philips.moonshot.new_dashboard.signanimation.SignAnimator;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.new_pairing.ui.UserInputFragment;
import com.philips.moonshot.new_pairing.ui.UserInstructionFragment;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.pair_devices.ui.DevicePairedScreenFragment;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.TakeScaleMeasurementFragment;
import com.philips.moonshot.partner.model.VoucherRedeemer;
import com.philips.moonshot.profile.presenter.CreateProfilePresenter;
import com.philips.moonshot.profile.presenter.ViewProfilePresenter;
import com.philips.moonshot.settings.SettingsFragment;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.TrackerSettingsActivity;
import com.philips.moonshot.sync.SyncAlarmScheduler;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.association.AssociationManager;
import com.philips.moonshot.tutorial.ui.TutorialTransparentActivity;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity;
import com.philips.moonshot.user_management.activity.ResetSecurityQuestionsActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionsSelectActivity;
import com.philips.moonshot.user_management.activity.SendConsentActivity;
import com.philips.moonshot.user_management.activity.UpdateExistingAccountActivity;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;
import com.philips.moonshot.user_management.manager.UserProfileManager;
import com.philips.moonshot.user_management.ui.UserProfileForm;
import com.philips.pins.shinelib.SHNCentral;
import dagger.MembersInjector;
import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Final, so this wiring cannot be altered by subclassing; changes go into the fields and the
 * initialize steps. It holds the providers for shared objects and the member injectors for the
 * screens and helpers that receive them.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  /**
   * Field names often differ from their types. For example, providePictureProvider supplies an
   * ImagePicker and sHNLogToDatabaseConverterProvider supplies a ProcessorFactory. Go by the type
   * parameter, not the name, when tracing what a field hands out.
   */
  private Provider<SharedPreferences> providePartnerManagerSharedPreferencesProvider;
  private Provider<ImageCropLauncher> providePictureCropperProvider;
  private Provider<ImagePicker> providePictureProvider;
  private Provider<ImageRotator> providePictureRotateProvider;
  private Provider<RestAdapter.Builder> provideRestAdapterBuilderProvider;
  private Provider<GsonConverter> provideRetrofitConverterProvider;
  private Provider<SHNCentral> provideSHNCentralProvider;
  private Provider<SmsVerificationPrefs> provideSMSPreferencesManagerProvider;
  private Provider<SharedPreferences> provideSMSSharedPreferencesProvider;
  private Provider<SharedPreferences> provideSettingSharedPreferencesProvider;
  /**
   * Several fields share the type Provider<SharedPreferences>, and only the field distinguishes
   * them. The compiler cannot tell them apart, so wiring one where another belongs still builds
   * but reads and writes a different store. The same holds for the two Provider<Endpoint> and two
   * Provider<RestAdapter> fields.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<SpiceManager> provideSpiceManagerProvider;
  private Provider<StringConverter> provideStringConverterProvider;
  private Provider<SyncAlarmScheduler> provideSyncManagerProvider;
  private Provider<Clock> provideSystemDateProvider;
  private Provider<Endpoint> provideTpnsEndpointProvider;
  /**
   * Both this and provideWebPagesRestAdapterProvider yield a RestAdapter. Each is paired with its
   * own Endpoint provider above, so keep each adapter matched with its own endpoint.
   */
  private Provider<RestAdapter> provideTpnsRestAdapterProvider;
  private Provider<SharedPreferences> provideTrackerManagerSharedPreferencesProvider;
  private Provider<SharedPreferences> provideUnEncryptedSharedPreferencesProvider;
  private Provider<AgeCalculator> provideUserAgeCalculatorProvider;
  private Provider<LocalUserProfileRepository> provideUserProfileProvider;
  private Provider<Endpoint> provideWebPagesEndpointProvider;
  private Provider<RestAdapter> provideWebPagesRestAdapterProvider;
  private Provider<MoonshotUpgradeConfiguration> providesGHAppUpgradeConfigurationProvider;
  private Provider<SharedPreferences> providesUpgradeSharedPreferencesProvider;
  /**
   * A Provider hands out instances of its type. A MembersInjector fills the injected members of an
   * instance that already exists, such as an activity or fragment the platform created. Types
   * listed with both, like AppPreferences here, can be obtained from the component or injected
   * into an object built elsewhere.
   */
  private MembersInjector<AppPreferences> pushNotificationPreferenceManagerMembersInjector;
  private Provider<AppPreferences> pushNotificationPreferenceManagerProvider;
  private MembersInjector<VoucherRedeemer> redeemVoucherHelperMembersInjector;
  private MembersInjector<RemoveTrackerActivity> removeTrackerActivityMembersInjector;
  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;
  private MembersInjector<ResetSecurityQuestionsActivity>
      resetSecurityQuestionsActivityMembersInjector;
  /**
   * The RestAdapterCache has its own MembersInjector next to its Provider. Its injected members
   * are filled in addition to whatever its constructor receives.
   */
  private Provider<RestAdapterCache> restAdapterProvider;
  private MembersInjector<RestAdapterCache> restAdapterProviderMembersInjector;
  private MembersInjector<RestingHeartRateFragment> restingHeartRateFragmentMembersInjector;
  private MembersInjector<RestingRespirationFragment> restingRespirationFragmentMembersInjector;
  private Provider<ProcessorFactory> sHNLogToDatabaseConverterProvider;
  private MembersInjector<ProcessorFactory> sHNLogToDatabaseConverterProviderMembersInjector;
  private MembersInjector<ScaleDevicePairedFragment> scaleDevicePairedFragmentMembersInjector;
  private Provider<GoalProgressPrefs> screenDataProvider;
  private MembersInjector<GoalProgressPrefs> screenDataProviderMembersInjector;
  private MembersInjector<ScreenManager> screenManagerMembersInjector;
  private Provider<ScreenManager> screenManagerProvider;
  private MembersInjector<SearchListPreferences> searchScreenManagerMembersInjector;
  private Provider<SearchListPreferences> searchScreenManagerProvider;
  private MembersInjector<SecretQuestionInputActivity> secretQuestionInputActivityMembersInjector;
  private MembersInjector<SecretQuestionsSelectActivity>
      secretQuestionsSelectActivityMembersInjector;
  private MembersInjector<EncryptedPreferences> securePreferencesMembersInjector;
  private MembersInjector<SedentaryFragment> sedentaryFragmentMembersInjector;
  private MembersInjector<SendConsentActivity> sendConsentActivityMembersInjector;
  private MembersInjector<SettingsPrefs> settingManagerMembersInjector;
  private Provider<SettingsPrefs> settingManagerProvider;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private Provider<SignAnimator> signViewAnimationPresenterProvider;
  private MembersInjector<SleepEfficiencyFragment> sleepEfficiencyFragmentMembersInjector;
  private MembersInjector<SleepPhaseFragment> sleepFragmentMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<DevicePairedScreenFragment> standardDevicePairedFragmentMembersInjector;
  private MembersInjector<StepsFragment> stepsFragmentMembersInjector;
  private MembersInjector<CreateProfilePresenter> submitProfileFragmentStateMembersInjector;
  private MembersInjector<TakeScaleMeasurementFragment> takeScaleMeasurementFragmentMembersInjector;
  private MembersInjector<TrackTypeAdapter> targetsListAdapterMembersInjector;
  private Provider<TrackTypeAdapter> targetsListAdapterProvider;
  private MembersInjector<TemperatureFragment> temperatureFragmentMembersInjector;
  private MembersInjector<TermsPrivacyFullScreenActivity>
      termsPrivacyFullScreenActivityMembersInjector;
  private MembersInjector<SleepDurationFragment> timeSleptFragmentMembersInjector;
  private MembersInjector<CalorieBurnFragment> totalCaloriesFragmentMembersInjector;
  private MembersInjector<TrackerSettingsActivity> trackerSettingsActivityMembersInjector;
  private MembersInjector<AssociationManager> trackersAssociationManagerMembersInjector;
  private Provider<AssociationManager> trackersAssociationManagerProvider;
  private MembersInjector<PairedDevicesManager> trackersManagerMembersInjector;
  private Provider<PairedDevicesManager> trackersManagerProvider;
  private MembersInjector<FirmwareUpdateManager> trackersUpdateManagerMembersInjector;
  private Provider<FirmwareUpdateManager> trackersUpdateManagerProvider;
  private MembersInjector<TrackHabitsFragment> trackingGoalProgressFragmentMembersInjector;
  private MembersInjector<MyHabitsSignViewFragment> trackingGoalSignViewFragmentMembersInjector;
  private MembersInjector<TutorialTransparentActivity> tutorialTransparentActivityMembersInjector;
  private MembersInjector<UpdateExistingAccountActivity>
      updateExistingAccountActivityMembersInjector;
  private MembersInjector<EditMealFragment> updateMealFragmentMembersInjector;
  private MembersInjector<UpdateMyPhilipsUserInfoActivity>
      updateMyPhilipsUserInfoActivityMembersInjector;
  private MembersInjector<UserInputFragment> userInputFragmentMembersInjector;
  private MembersInjector<UserInstructionFragment> userInstructionFragmentMembersInjector;
  private MembersInjector<UserProfileForm> userProfileFormMembersInjector;
  private Provider<UserProfileManager> userProfileManagerProvider;
  private Provider<UserProfileRepository> userProfileProvider;
  private MembersInjector<PairingFlowController> utilityMembersInjector;
  private Provider<PairingFlowController> utilityProvider;
  private MembersInjector<Vo2MaxFragment> vO2MaxFragmentMembersInjector;
  private MembersInjector<VerificationInfoFragment> verificationInfoFragmentMembersInjector;
  private MembersInjector<VerifySMSActivity> verifySMSActivityMembersInjector;
  private MembersInjector<ViewProfilePresenter> viewProfileFragmentStateMembersInjector;
  private MembersInjector<WeightFragment> weightFragmentMembersInjector;
  private MembersInjector<WeightValueFormElement> weightValueFormElementMembersInjector;
  private Provider<ObservationChartSender> zoomLevelDataProvider;
  private MembersInjector<ObservationChartSender> zoomLevelDataProviderMembersInjector;
  /**
   * One FragmentInjectors is created with each component and, being final, is never replaced.
   * Every use within this component shares that same instance.
   */
  private final FragmentInjectors com_philips_moonshot_my_target_ui_fragment_Proxy =
      new FragmentInjectors();

  /**
   * Private, so a component can only be built through builder(). The component is complete once
   * this constructor returns.
   */
  private DaggerMoonshotAppDaggerComponent(Builder builder) {
    // Java asserts only run when assertions are enabled. Otherwise a null builder is not rejected
    // here and reaches the initialize steps unchecked.
    assert builder != null;
    // These steps run once, in this order, all before the constructor returns. The fields have no
    // initializers and stay null until assigned. A later step that reads a provider set by an
    // earlier one depends on this order, so moving or reordering a call can leave that step
    // holding null.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
  }

  /**
   * Returns a new Builder on each call, so builders are never shared between components. This is
   * the only way to reach the private constructor.
   */
  public static Builder builder() {
    return new Builder();
  }
}
