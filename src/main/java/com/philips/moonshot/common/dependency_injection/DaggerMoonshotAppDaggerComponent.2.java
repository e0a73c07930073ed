package com.philips.moonshot.common.dependency_injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.octo.android.robospice.persistence.CacheManager;
import com.philips.moonshot.MoonshotBaseApp;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.chart.data.HRZonesDataProvider;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotTemplateActivity;
import com.philips.moonshot.common.activity.MoonshotWithMenuActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarFaqActivity;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.BitmapBase64Converter;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.PictureFileCreator;
import com.philips.moonshot.common.dashboard.MainActivityWrapper;
import com.philips.moonshot.common.encryption.EncryptionManager;
import com.philips.moonshot.common.fragment.MoonshotFragment;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.icp.IcpConfigurations;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.icp.ServerIntegrationConfig;
import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.error.OnAPICallFailureHelper;
import com.philips.moonshot.common.notification.MnsManager;
import com.philips.moonshot.common.observation.aggregation.ObservationsAggregatorService;
import com.philips.moonshot.common.observation.data.ObservationDataFetcher;
import com.philips.moonshot.common.observation.data.ObservationLoader2;
import com.philips.moonshot.common.observation.data.ObservationSaver;
import com.philips.moonshot.common.observation.data.WeeklyRangeSplitter;
import com.philips.moonshot.common.permission.PermissionManager;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.demo.FeatureToggle;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.create_account.state.PersonalInfoFragment;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity;
import com.philips.moonshot.dashboard.info.ObservationToInfo;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal;
import com.philips.moonshot.device_interactions.MonitorSyncService;
import com.philips.moonshot.device_interactions.SyncStateNotifier;
import com.philips.moonshot.device_interactions.calculator.FoodEnergyCalculator;
import com.philips.moonshot.device_interactions.calculator.HealthDataCalculator;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;
import com.philips.moonshot.gcm_notifications.MoonshotGcmListenerService;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentService;
import com.philips.moonshot.help.fragment.HelpFragment;
import com.philips.moonshot.jpush_notifications.MoonshotJpushListenerReceiver;
import com.philips.moonshot.manage_notifcations.ManageNotificationsActivity;
import com.philips.moonshot.manual_tracker.ManualTrackerActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.fragment.CalorieIntakeFragment;
import com.philips.moonshot.my_data.fragment.HeartRateFragment;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragment;
import com.philips.moonshot.my_data.fragment.MyDataDetailsFragment;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_data.metric.list.Metrics;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightConfirmFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightGoalFragment;
import com.philips.moonshot.my_target.ui.fragment.MessageFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.my_target.ui.fragment.ProgressDialogFragment;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.network.NetworkChangeReceiver;
import com.philips.moonshot.new_pairing.ui.HelpAndFaqActivity;
import com.philips.moonshot.new_pairing.ui.MilestoneFragment;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment;
import com.philips.moonshot.new_pairing.ui.PairingBaseFragment;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;
import com.philips.moonshot.newsfeed.ui.NewsfeedHeaderView;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity;
import com.philips.moonshot.on_boarding.ui.OnBoardFragment;
import com.philips.moonshot.on_boarding.ui.OnBoardPageFragment;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragment;
import com.philips.moonshot.pair_devices.ui.NoPhilipsDevicesActivity;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivity;
import com.philips.moonshot.partner.model.PartnerSettingManager;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;
import com.philips.moonshot.settings.howtovideos.HowToVideoFragments;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSedentaryTimeActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSettingBaseActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsActivity;
import com.philips.moonshot.trackers.preferences.MoonlightTrackerPreferences;
import com.philips.moonshot.trackers.preferences.MoonshineTrackerPreferences;
import com.philips.moonshot.upgrade_firmware.fragments.ProgressUpdateFirmwareFragment;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.MarketingOptExplanationActivity;
import com.philips.moonshot.user_management.activity.OpenSourceLicensesActivity;
import com.philips.moonshot.user_management.service.LocaleChangeService;
import com.philips.moonshot.user_managment.activity.LoginActivityWrapper;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import java.util.Calendar;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  /**
   * Several types have both a MembersInjector and a Provider, for example HealthDataCalculator and
   * MainMyDataListAdapter. The Provider serves callers that ask for an instance. The injector
   * serves objects that were built elsewhere and only need their fields filled. Both must be kept
   * if either kind of use remains.
   */
  private MembersInjector<HRZonesDataProvider> hRZonesDataProviderMembersInjector;

  private MembersInjector<HealthDataCalculator> healthDataCalculatorMembersInjector;

  private Provider<HealthDataCalculator> healthDataCalculatorProvider;

  private MembersInjector<HeartRateFragment> heartRateFragmentMembersInjector;

  private MembersInjector<HeartRateRecoveryFragment> heartRateRecoveryFragmentMembersInjector;

  private MembersInjector<HeightValueFormElement> heightValueFormElementMembersInjector;

  private MembersInjector<HelpAndFaqActivity> helpAndFaqActivityMembersInjector;

  private MembersInjector<HelpFragment> helpFragmentMembersInjector;

  private MembersInjector<HowToVideoActivity> howToVideoActivityMembersInjector;

  private MembersInjector<HowToVideoFragments> howToVideoFragmentsMembersInjector;

  /**
   * This injector fills IcpClient, not a class with the name in the field. Look these fields up by
   * their generic type, because several field names do not contain the type they serve.
   */
  private MembersInjector<IcpClient> iCPHelperMembersInjector;

  private MembersInjector<InsertUserDataFragment> insertUserDataFragmentMembersInjector;

  private MembersInjector<InspirationalNewsfeedCardActivity> inspirationalNewsfeedCardActivityMembersInjector;

  private MembersInjector<KolNewsfeedCardActivity> kolNewsfeedCardActivityMembersInjector;

  private MembersInjector<LandscapeGraphActivity> landscapeGraphActivityMembersInjector;

  private MembersInjector<LandscapeHRZonesGraphActivity> landscapeHRZonesGraphActivityMembersInjector;

  private MembersInjector<LandscapeSleepGraphActivity> landscapeSleepGraphActivityMembersInjector;

  /**
   * Serves SummaryPresenter. The injector on the next field fills the same type.
   */
  private Provider<com.philips.moonshot.my_data.metric.SummaryPresenter> listValueProvider;

  private MembersInjector<com.philips.moonshot.my_data.metric.SummaryPresenter> listValueProviderMembersInjector;

  private MembersInjector<LocaleChangeService> localeChangeServiceMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginActivityWrapper> loginActivityWrapperMembersInjector;

  /**
   * Fills WeightGoalAlertDialog.
   */
  private MembersInjector<com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialog> loseWeightDialogMembersInjector;

  private MembersInjector<LoseWeightFragment> loseWeightFragmentMembersInjector;

  /**
   * Fills LoseWeightGoalFragment.
   */
  private MembersInjector<LoseWeightGoalFragment> loseWeightGoalProgressFragmentMembersInjector;

  /**
   * Fills LoseWeightConfirmFragment.
   */
  private MembersInjector<LoseWeightConfirmFragment> loseWeightSignViewFragmentMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MainActivityWrapper> mainActivityWrapperMembersInjector;

  private MembersInjector<MainMyDataListAdapter> mainMyDataListAdapterMembersInjector;

  private Provider<MainMyDataListAdapter> mainMyDataListAdapterProvider;

  private MembersInjector<ManageNotificationsActivity> manageNotificationsActivityMembersInjector;

  private MembersInjector<ManualTrackerActivity> manualTrackerActivityMembersInjector;

  /**
   * Both this injector and the provider below serve ManualTrackerPrefs.
   */
  private MembersInjector<com.philips.moonshot.manual_tracker.ManualTrackerPrefs> manualTrackerMemoryMembersInjector;

  private Provider<com.philips.moonshot.manual_tracker.ManualTrackerPrefs> manualTrackerMemoryProvider;

  private MembersInjector<MarketingOptExplanationActivity> marketingOptExplanationActivityMembersInjector;

  /**
   * Fills FoodEnergyCalculator. Instances of that type come from
   * provideMealSizeCalculatorProvider.
   */
  private MembersInjector<FoodEnergyCalculator> mealSizeCalculatorMembersInjector;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private MembersInjector<MilestoneFragment> milestoneFragmentMembersInjector;

  private MembersInjector<MnsService> mnsServiceMembersInjector;

  private MembersInjector<MonitorSyncService> monitorSyncServiceMembersInjector;

  private MembersInjector<MoonSHNDeviceScannerInternal> moonSHNDeviceScannerInternalMembersInjector;

  private Provider<MoonSHNDeviceScannerInternal> moonSHNDeviceScannerInternalProvider;

  private MembersInjector<MoonTrackerAutoTrackingActivity> moonTrackerAutoTrackingActivityMembersInjector;

  private MembersInjector<MoonTrackerPairingBaseActivity> moonTrackerPairingBaseActivityMembersInjector;

  /**
   * Fills PairingBaseFragment. The MoonTrackerPairingBaseActivity injector above is a separate
   * field.
   */
  private MembersInjector<PairingBaseFragment> moonTrackerPairingBaseFragmentMembersInjector;

  private MembersInjector<MoonTrackerSedentaryTimeActivity> moonTrackerSedentaryTimeActivityMembersInjector;

  private MembersInjector<MoonTrackerSettingBaseActivity> moonTrackerSettingBaseActivityMembersInjector;

  private MembersInjector<MoonlightAlarmActivity> moonlightAlarmActivityMembersInjector;

  private MembersInjector<MoonlightTrackerSettingsActivity> moonlightTrackerSettingsActivityMembersInjector;

  private MembersInjector<MoonshineTrackerSettingsActivity> moonshineTrackerSettingsActivityMembersInjector;

  private MembersInjector<MoonshotBaseActivity> moonshotBaseActivityMembersInjector;

  private MembersInjector<MoonshotBaseApp> moonshotBaseAppMembersInjector;

  private MembersInjector<MoonshotFragment> moonshotFragmentMembersInjector;

  private MembersInjector<MoonshotGcmListenerService> moonshotGcmListenerServiceMembersInjector;

  private MembersInjector<MoonshotJpushListenerReceiver> moonshotJpushListenerReceiverMembersInjector;

  private MembersInjector<MoonshotRegistrationIntentService> moonshotRegistrationIntentServiceMembersInjector;

  private MembersInjector<MoonshotTemplateActivity> moonshotTemplateActivityMembersInjector;

  private MembersInjector<MoonshotWithMenuActivity> moonshotWithMenuActivityMembersInjector;

  /**
   * Fills ProgressDialogFragment.
   */
  private MembersInjector<ProgressDialogFragment> moonshotWithProgressDialogFragmentMembersInjector;

  private MembersInjector<MoonshotWithToolbarActivity> moonshotWithToolbarActivityMembersInjector;

  private MembersInjector<MoonshotWithToolbarSlidingActivity> moonshotWithToolbarSlidingActivityMembersInjector;

  private MembersInjector<MoonshotWithoutToolbarActivity> moonshotWithoutToolbarActivityMembersInjector;

  private MembersInjector<MoonshotWithoutToolbarCancelActivity> moonshotWithoutToolbarCancelActivityMembersInjector;

  private MembersInjector<MoonshotWithoutToolbarFaqActivity> moonshotWithoutToolbarFaqActivityMembersInjector;

  private MembersInjector<MyDataDetailsActivity> myDataDetailsActivityMembersInjector;

  private MembersInjector<MyDataDetailsFragment> myDataDetailsFragmentMembersInjector;

  private MembersInjector<MyDataDetailsInfoActivity> myDataDetailsInfoActivityMembersInjector;

  private MembersInjector<MyDataFragment> myDataFragmentMembersInjector;

  /**
   * Supplies Metrics.
   */
  private Provider<Metrics> myDataListProvider;

  private MembersInjector<MyTargetFragment> myTargetFragmentMembersInjector;

  private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentMembersInjector;

  private MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector;

  private MembersInjector<NewPairingFragment> newPairingFragmentMembersInjector;

  private MembersInjector<com.philips.moonshot.newsfeed.ui.NewsFeedAdapter> newsfeedCardRecyclerViewAdapterMembersInjector;

  private MembersInjector<NewsfeedFragment> newsfeedFragmentMembersInjector;

  private MembersInjector<NewsfeedHeaderView> newsfeedHeaderViewMembersInjector;

  private MembersInjector<NoPhilipsDevicesActivity> noPhilipsDevicesActivityMembersInjector;

  /**
   * Fills CalorieIntakeFragment.
   */
  private MembersInjector<CalorieIntakeFragment> nutritionFragmentMembersInjector;

  private Provider<ObservationDataFetcher> observationDataFetcherProvider;

  /**
   * Supplies ObservationLoader2. The field below supplies ObservationSaver, so loading and saving
   * are wired through separate objects.
   */
  private Provider<ObservationLoader2> observationDataProvider;

  private Provider<ObservationSaver> observationDataStoreManagerProvider;

  private Provider<ObservationToInfo> observationToInfoProvider;

  private MembersInjector<ObservationsAggregatorService> observationsAggregatorServiceMembersInjector;

  private MembersInjector<OnBoardActivity> onBoardActivityMembersInjector;

  private MembersInjector<OnBoardFragment> onBoardFragmentMembersInjector;

  private MembersInjector<OnBoardPageFragment> onBoardPageFragmentMembersInjector;

  private MembersInjector<OpenSourceLicensesActivity> openSourceLicensesActivityMembersInjector;

  /**
   * Supplies PairingDeviceMapping.
   */
  private Provider<PairingDeviceMapping> pairedScreenResourcesProvider;

  private MembersInjector<PairingComponentBaseApplication> pairingComponentBaseApplicationMembersInjector;

  private MembersInjector<PairingService> pairingServiceMembersInjector;

  /**
   * Fills PairingManager. Instances of that type come from providePairingServiceProvider, not from
   * pairingServiceMembersInjector, which fills PairingService.
   */
  private MembersInjector<PairingManager> pairingServiceProviderMembersInjector;

  private MembersInjector<PairingUnsuccessfulActivity> pairingUnsuccessfulActivityMembersInjector;

  private MembersInjector<PartnerSettingManager> partnerSettingManagerMembersInjector;

  private Provider<PartnerSettingManager> partnerSettingManagerProvider;

  private MembersInjector<PermissionManager> permissionManagerMembersInjector;

  private MembersInjector<PersonalInfoFragment> personalInfoFragmentMembersInjector;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<ProgressUpdateFirmwareFragment> progressUpdateFirmwareFragmentMembersInjector;

  private Provider<ActivityLifecycleTracker> provideAppLifecycleManagerProvider;

  /**
   * Supplies AuthTokenStore.
   */
  private Provider<AuthTokenStore> provideAuthManagerProvider;

  /**
   * Supplies NetworkEventSink.
   */
  private Provider<NetworkEventSink> provideBluetoothStateChangeHandlerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<CacheManager> provideCacheManagerProvider;

  /**
   * Calendar is mutable. Whether callers share one instance depends on the binding behind this
   * provider. Treat a fetched Calendar as possibly shared unless it was copied.
   */
  private Provider<Calendar> provideCalendarProvider;

  /**
   * Three Endpoint providers and three RestAdapter providers share their types: chat, default and
   * file logger. Each adapter should be paired with its matching endpoint. A mix-up would not fail
   * at compile time and would only show up as requests going to the wrong server.
   */
  private Provider<RestAdapter> provideChatAdapterProvider;

  private Provider<Endpoint> provideChatEndpointProvider;

  /**
   * ServerConfigurationManager has no import, so it resolves from this package.
   */
  private Provider<ServerConfigurationManager> provideConfigurationManagerProvider;

  /**
   * Supplies ServerIntegrationConfig.
   */
  private Provider<ServerIntegrationConfig> provideConfigurationParametersForKeyProvisioningProvider;

  private Provider<SharedPreferences> provideConsentSharedPreferencesProvider;

  /**
   * Two Provider<Context> fields exist side by side. Their type alone does not tell them apart, so
   * a consumer is bound to whichever field it was wired to. Swapping the two still compiles and
   * gives no warning.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Context> provideContextProvider1;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * Supplies WeeklyRangeSplitter.
   */
  private Provider<WeeklyRangeSplitter> provideDateRangeProvider;

  private Provider<Endpoint> provideDefaultEndpointProvider;

  private Provider<RestAdapter> provideDefaultRestAdapterProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<EncryptionManager> provideEncryptionManagerProvider;

  private Provider<Endpoint> provideFileLoggerEndpointProvider;

  private Provider<RestAdapter> provideFileLoggerRestAdapterProvider;

  /**
   * Supplies PictureFileCreator.
   */
  private Provider<PictureFileCreator> provideFilesGeneratorProvider;

  /**
   * Supplies SyncStateHolder. The SyncStateNotifier provider further down is a different type.
   */
  private Provider<com.philips.moonshot.sync.SyncStateHolder> provideFullSyncProgressHandlerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Supplies FeatureToggle.
   */
  private Provider<FeatureToggle> provideHelpConfigurationProvider;

  private Provider<IcpClient> provideICPHelperProvider;

  private Provider<IcpConfigurations> provideIcpConfigurationsProvider;

  /**
   * Supplies BitmapBase64Converter.
   */
  private Provider<BitmapBase64Converter> provideImageBase64ConverterProvider;

  /**
   * A Handler runs its posted work on the looper it is bound to. Callers of this provider rely on
   * getting the main thread's handler.
   */
  private Provider<Handler> provideMainHandlerProvider;

  /**
   * Supplies DateSelectionDialog.
   */
  private Provider<DateSelectionDialog> provideMealDateDialogPickerProvider;

  private Provider<FoodEnergyCalculator> provideMealSizeCalculatorProvider;

  /**
   * Supplies SyncStateNotifier.
   */
  private Provider<SyncStateNotifier> provideMonitorSyncProgressHandleProvider;

  private Provider<MoonlightTrackerPreferences> provideMoonlightTrackerProvider;

  private Provider<MoonshineTrackerPreferences> provideMoonshineTrackerProvider;

  /**
   * Supplies RequestExecutor.
   */
  private Provider<RequestExecutor> provideNetworkManagerProvider;

  /**
   * Supplies MnsManager.
   */
  private Provider<MnsManager> provideNotificationHandlerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OnAPICallFailureHelper> provideOnAPICallFailureHelperProvider;

  /**
   * Supplies UserState.
   */
  private Provider<UserState> providePairingConfigurationProvider;

  /**
   * Supplies PairingManager. The matching injector is pairingServiceProviderMembersInjector.
   */
  private Provider<PairingManager> providePairingServiceProvider;

}
