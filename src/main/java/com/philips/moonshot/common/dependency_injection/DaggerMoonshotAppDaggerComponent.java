/*
 * Builds the app's object graph from eight modules collected by the nested Builder and exposes it
 * through MoonshotAppDaggerComponent, with provide methods that return shared objects and inject
 * methods that fill the fields of activities, fragments, services, receivers, views and helpers.
 * The private constructor runs initialize and then initialize1 through initialize4, in that order.
 * Each step creates Provider and MembersInjector objects from the modules and from fields that
 * earlier steps assigned. Providers wrapped in ScopedProvider return one cached instance for the
 * life of the component; the others run their factory on every get(). Subclass injectors chain to
 * their base-class injectors, so base members are filled first.
 */
package com.philips.moonshot.common.dependency_injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.google.gson.Gson;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.CacheManager;
import com.philips.moonshot.HelpBaseApplication;
import com.philips.moonshot.HelperProvider;
import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.MoonshotBaseApp;
import com.philips.moonshot.MoonshotBaseAppMembersInjector;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.PairingComponentBaseApplicationMembersInjector;
import com.philips.moonshot.association.AssociationManager;
import com.philips.moonshot.association.AssociationManagerFactory;
import com.philips.moonshot.association.AssociationManagerMembersInjector;
import com.philips.moonshot.chart.ChartDependencies;
import com.philips.moonshot.chart.ChartDependenciesInjector;
import com.philips.moonshot.chart.data.HeartRateUploader;
import com.philips.moonshot.chart.data.HeartRateUploaderMembersInjector;
import com.philips.moonshot.chart.data.HeartRateUploaderProvider;
import com.philips.moonshot.chart.data.ObservationChartSender;
import com.philips.moonshot.chart.data.ObservationChartSenderMembersInjector;
import com.philips.moonshot.chart.data.ObservationChartSenderProvider;
import com.philips.moonshot.chart.dependency_injection.ChartEmptyHolder;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.MainActivity_MembersInjector;
import com.philips.moonshot.common.activity.BaseActivityMembersInjector;
import com.philips.moonshot.common.activity.MenuActivityMembersInjector;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotTemplateActivity;
import com.philips.moonshot.common.activity.MoonshotWithMenuActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarFaqActivity;
import com.philips.moonshot.common.activity.ToolbarActivityMembersInjector;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.AppPreferencesFactory;
import com.philips.moonshot.common.app_util.AppPreferencesMembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.AuthTokenStoreMembersInjector;
import com.philips.moonshot.common.app_util.BitmapBase64Converter;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.ChartDataProviderFactory;
import com.philips.moonshot.common.app_util.ChartDataProviderMembersInjector;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.CountryPreferencesFactory;
import com.philips.moonshot.common.app_util.CountryPreferencesMembersInjector;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.GeneralReceiver;
import com.philips.moonshot.common.app_util.GeneralReceiverMembersInjector;
import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.ImageRotator;
import com.philips.moonshot.common.app_util.PictureFileCreator;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.app_util.SettingsPrefsFactory;
import com.philips.moonshot.common.app_util.SettingsPrefsMembersInjector;
import com.philips.moonshot.common.app_util.SingletonSupplier;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.common.app_util.WeakContextHolder;
import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.config3.ClientMembersInjector;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.IcpClientConfig;
import com.philips.moonshot.common.config3.IcpClientFactory;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.dashboard.MainActivityWrapper;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.fragment.BaseFragmentMembersInjector;
import com.philips.moonshot.common.hook.ActionHandler;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.legal.LegalUrlStoreFactory;
import com.philips.moonshot.common.legal.LegalUrlStoreMembersInjector;
import com.philips.moonshot.common.network.AuthenticatedOkClient;
import com.philips.moonshot.common.network.AuthenticatedOkClientMembersInjector;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.network.CommonRetrofitSpiceServiceMembersInjector;
import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.common.network.OkClientProvider;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.RestAdapterCacheInjector;
import com.philips.moonshot.common.network.RestAdapterCacheProvider;
import com.philips.moonshot.common.network.StringConverter;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.observation.aggregation.AggregatorServiceInjector;
import com.philips.moonshot.common.observation.aggregation.ObservationsAggregatorService;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;
import com.philips.moonshot.common.observation.data.ObservationLoader;
import com.philips.moonshot.common.observation.data.ObservationTileLoaderFactory;
import com.philips.moonshot.common.observation.data.ObservationLoaderFactory;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.observation.data.ObservationRangeRepositoryFactory;
import com.philips.moonshot.common.observation.data.ObservationSaver;
import com.philips.moonshot.common.observation.data.ObservationSaverFactory;
import com.philips.moonshot.common.observation.data.WeeklyRangeSplitter;
import com.philips.moonshot.common.permission.PermissionManager;
import com.philips.moonshot.common.permission.PermissionManagerMembersInjector;
import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.common.prefs.EncryptedPreferencesMembersInjector;
import com.philips.moonshot.common.security.CryptoBase;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.EditableCircleImageView_MembersInjector;
import com.philips.moonshot.common.ui.dialog.DialogHelperFactory;
import com.philips.moonshot.common.ui.form.binding.DateFormBinder;
import com.philips.moonshot.common.ui.form.binding.DateFormBinderMembersInjector;
import com.philips.moonshot.common.ui.form.element.FormRowSeparator;
import com.philips.moonshot.common.ui.form.element.FormRowSeparatorMembersInjector;
import com.philips.moonshot.common.ui.form.element.FormUnitElement;
import com.philips.moonshot.common.ui.form.element.FormUnitElementMembersInjector;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElementInjector;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElementInjector;
import com.philips.moonshot.common.ui.menus.PictureMenu;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.common.version_check.AppVersionCheckerMembersInjector;
import com.philips.moonshot.common.version_check.AppVersionCheckerProvider;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivityMembersInjector;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragmentMembersInjector;
import com.philips.moonshot.config.ConfigInjectable;
import com.philips.moonshot.config.ConfigMembersInjector;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivityMembersInjector;
import com.philips.moonshot.create_account.state.AccountInfoFragment;
import com.philips.moonshot.create_account.state.AccountInfoFragmentInjector;
import com.philips.moonshot.create_account.state.GetConsentFragment;
import com.philips.moonshot.create_account.state.GetConsentFragmentMembersInjector;
import com.philips.moonshot.create_account.state.PersonalInfoFragment;
import com.philips.moonshot.create_account.state.PersonalInfoFragmentInjector;
import com.philips.moonshot.create_account.state.VerificationInfoFragment;
import com.philips.moonshot.create_account.state.VerificationInfoFragmentInjector;
import com.philips.moonshot.dashboard.activity.GraphInfoCardActivity;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity_MembersInjector;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity_MembersInjector;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity_MembersInjector;
import com.philips.moonshot.dashboard.loader.DailyObservationRequest;
import com.philips.moonshot.dashboard.loader.DailyObservationRequestMembersInjector;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapperFactory;
import com.philips.moonshot.data_model.DataModelApplication;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.data_model.database.DatabaseTargetFactory;
import com.philips.moonshot.data_model.database.DatabaseTargetMembersInjector;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.data_model.database.user.UserProfileMembersInjector;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperFactory;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.ObservationRepositoryFactory;
import com.philips.moonshot.data_model.repository.ObservationRepositoryMembersInjector;
import com.philips.moonshot.data_model.repository.TargetRepository;
import com.philips.moonshot.data_model.repository.TargetRepositoryFactory;
import com.philips.moonshot.data_model.repository.TargetRepositoryMembersInjector;
import com.philips.moonshot.demo.AppModule;
import com.philips.moonshot.demo.AppModule_ProvideDateSelectionDialogFactory;
import com.philips.moonshot.demo.AppModule_ProvideIcpClientFactory;
import com.philips.moonshot.demo.AppSettingsFactory;
import com.philips.moonshot.demo.AuthTokenStoreFactory;
import com.philips.moonshot.demo.ActivityLifecycleTrackerFactory;
import com.philips.moonshot.demo.AppUtilsModule;
import com.philips.moonshot.demo.NotificationDialogFactory;
import com.philips.moonshot.demo.SyncStateNotifierFactory;
import com.philips.moonshot.demo.MealEnergyPlannerFactory;
import com.philips.moonshot.demo.FeatureToggle;
import com.philips.moonshot.demo.GsonFactory;
import com.philips.moonshot.demo.LocalUserProfileRepository;
import com.philips.moonshot.demo.MoonlightFactory;
import com.philips.moonshot.demo.MoonshineFactory;
import com.philips.moonshot.demo.MoonshotUpgradeConfiguration;
import com.philips.moonshot.demo.NetworkReceiverFactory;
import com.philips.moonshot.demo.WeeklyRangeSplitterFactory;
import com.philips.moonshot.demo.ServerConfigurationFactory;
import com.philips.moonshot.demo.PairingManagerFactory;
import com.philips.moonshot.demo.ShineCentralFactory;
import com.philips.moonshot.demo.ShineModule;
import com.philips.moonshot.demo.SyncFactory;
import com.philips.moonshot.demo.SyncStateHolderFactory;
import com.philips.moonshot.demo.BootstrapSettingsFactory;
import com.philips.moonshot.demo.UpgradeConfigurationFactory;
import com.philips.moonshot.demo.UserProfileProviderFactory;
import com.philips.moonshot.demo.UserProfileRepositoryProviderFactory;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.demo.UserStateFactory;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService_MembersInjector;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal_Factory;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal_MembersInjector;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.BpmSyncServiceMembersInjector;
import com.philips.moonshot.device_interactions.MonitorSyncService;
import com.philips.moonshot.device_interactions.MonitorSyncServiceMembersInjector;
import com.philips.moonshot.device_interactions.SyncStateNotifier;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculatorFactory;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculatorMembersInjector;
import com.philips.moonshot.device_interactions.connection.EnergyEstimator;
import com.philips.moonshot.device_interactions.connection.EnergyEstimatorFactory;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlannerMembersInjector;
import com.philips.moonshot.device_interactions.processing.ProcessorFactory;
import com.philips.moonshot.device_interactions.processing.ProcessorFactoryMembersInjector;
import com.philips.moonshot.device_interactions.processing.ProcessorFactoryProvider;
import com.philips.moonshot.diagnostics.DeviceDiagnostics;
import com.philips.moonshot.diagnostics.DeviceDiagnosticsMembersInjector;
import com.philips.moonshot.diagnostics.DeviceDiagnosticsProvider;
import com.philips.moonshot.food_logging.FoodLoggingManagerFactory;
import com.philips.moonshot.food_logging.FoodLoggingManagerMembersInjector;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivityMembersInjector;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.api.FoodSearchParamsFactory;
import com.philips.moonshot.food_logging.api.FoodSearchParamsMembersInjector;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragmentMembersInjector;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragmentInjector;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchResultsFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchFragmentMembersInjector;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchPresenterInjector;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchSuggestionsFragment;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferencesFactory;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferencesInjector;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.food_logging.service.MnsServiceMembersInjector;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;
import com.philips.moonshot.food_logging.ui.fragment.AbstractEditFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragmentInjector;
import com.philips.moonshot.food_logging.ui.fragment.BaseSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditFragmentInjector;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragmentMembersInjector;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragmentInjector;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragmentMembersInjector;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;
import com.philips.moonshot.food_logging.ui.fragment.FragmentMembersInjector;
import com.philips.moonshot.food_logging.ui.fragment.MealEditFragmentInjector;
import com.philips.moonshot.gcm_notifications.MoonshotGcmListenerService;
import com.philips.moonshot.gcm_notifications.MoonshotGcmListenerServiceMembersInjector;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentService;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentServiceMembersInjector;
import com.philips.moonshot.help.activity.ContactUsActivity;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.FaqActivityMembersInjector;
import com.philips.moonshot.help.activity.GuidesManualsActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivityMembersInjector;
import com.philips.moonshot.help.fragment.ChatFragment;
import com.philips.moonshot.help.fragment.ChatFragmentMembersInjector;
import com.philips.moonshot.help.fragment.HelpFragment;
import com.philips.moonshot.help.fragment.HelpFragmentMembersInjector;
import com.philips.moonshot.help.parser.MessageTextParserFactory;
import com.philips.moonshot.jpush_notifications.JpushReceiverMembersInjector;
import com.philips.moonshot.jpush_notifications.MoonshotJpushListenerReceiver;
import com.philips.moonshot.manage_notifcations.ManageNotificationsActivity;
import com.philips.moonshot.manage_notifcations.ManageNotificationsActivityMembersInjector;
import com.philips.moonshot.manual_tracker.ManualTrackerActivity;
import com.philips.moonshot.manual_tracker.ManualTrackerActivityMembersInjector;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefsFactory;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefsMembersInjector;
import com.philips.moonshot.my_data.activity.EditReadingActivity;
import com.philips.moonshot.my_data.activity.EditReadingActivityInjector;
import com.philips.moonshot.my_data.activity.MyDataDetailsActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivityInjector;
import com.philips.moonshot.my_data.adapter.EditReadingAdapter;
import com.philips.moonshot.my_data.adapter.EditReadingAdapterInjector;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapterFactory;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapterInjector;
import com.philips.moonshot.my_data.fragment.ActiveCaloriesFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.ActivitiesFragment;
import com.philips.moonshot.my_data.fragment.ActivitiesFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.BloodPressureFragment;
import com.philips.moonshot.my_data.fragment.BloodPressureFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.BmiFragment;
import com.philips.moonshot.my_data.fragment.BmiFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.BodyFatFragment;
import com.philips.moonshot.my_data.fragment.BodyFatFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.CalorieIntakeFragment;
import com.philips.moonshot.my_data.fragment.CalorieIntakeFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.DetailsFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragment;
import com.philips.moonshot.my_data.fragment.FallingAsleepFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.HeartRateFragment;
import com.philips.moonshot.my_data.fragment.HeartRateFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragment;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.MyDataDetailsFragment;
import com.philips.moonshot.my_data.fragment.MyDataDetailsFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_data.fragment.MyDataFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragment;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.RestingRespirationFragment;
import com.philips.moonshot.my_data.fragment.RestingRespirationFragmentInjector;
import com.philips.moonshot.my_data.fragment.SedentaryFragment;
import com.philips.moonshot.my_data.fragment.SedentaryFragmentInjector;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragment;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragmentInjector;
import com.philips.moonshot.my_data.fragment.SleepPhaseFragment;
import com.philips.moonshot.my_data.fragment.SleepPhaseFragmentInjector;
import com.philips.moonshot.my_data.fragment.StepsFragment;
import com.philips.moonshot.my_data.fragment.StepsFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.TemperatureFragment;
import com.philips.moonshot.my_data.fragment.TemperatureFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.Vo2MaxFragment;
import com.philips.moonshot.my_data.fragment.Vo2MaxFragment_MembersInjector;
import com.philips.moonshot.my_data.fragment.WeightFragment;
import com.philips.moonshot.my_data.fragment.WeightFragment_MembersInjector;
import com.philips.moonshot.my_data.metric.SummaryPresenter;
import com.philips.moonshot.my_data.metric.SummaryPresenterFactory;
import com.philips.moonshot.my_data.metric.SummaryPresenterMembersInjector;
import com.philips.moonshot.my_data.metrics.DataUploader;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;
import com.philips.moonshot.my_data.metrics.FullMetricsReaderFactory;
import com.philips.moonshot.my_data.metrics.MetricStoreFactory;
import com.philips.moonshot.my_data.metrics.UploaderFactory;
import com.philips.moonshot.my_data.metrics.UploaderMembersInjector;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefsFactory;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefsMembersInjector;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.model.TargetGoalPresenterFactory;
import com.philips.moonshot.my_target.model.TargetGoalPresenterMembersInjector;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapter;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapterFactory;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapterMembersInjector;
import com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialog;
import com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialogMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragment;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragment;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.FragmentInjectors;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.GoalProgressFragment;
import com.philips.moonshot.my_target.ui.fragment.GoalProgressFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.GoalSummaryFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightConfirmFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightConfirmFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightFragmentInjector;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightGoalFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightGoalFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.MessageFragment;
import com.philips.moonshot.my_target.ui.fragment.MessageFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragment;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.ProgressDialogFragment;
import com.philips.moonshot.my_target.ui.fragment.SignViewFragmentMembersInjector;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragment;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragmentMembersInjector;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.navigation.NavigationDrawerFragmentInjector;
import com.philips.moonshot.network.NetworkChangeReceiver;
import com.philips.moonshot.network.NetworkChangeReceiver_MembersInjector;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPool;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPoolFactory;
import com.philips.moonshot.new_dashboard.signanimation.SignAnimator;
import com.philips.moonshot.new_dashboard.signanimation.SignAnimatorFactory;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCacheProvider;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache_MembersInjector;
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
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.PairingFlowControllerMembersInjector;
import com.philips.moonshot.new_pairing.action.PairingFlowControllerProvider;
import com.philips.moonshot.new_pairing.action.ScreenManagerMembersInjector;
import com.philips.moonshot.new_pairing.action.ScreenManagerProvider;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.new_pairing.ui.HelpAndFaqActivity;
import com.philips.moonshot.new_pairing.ui.HelpAndFaqActivityMembersInjector;
import com.philips.moonshot.new_pairing.ui.MilestoneFragment;
import com.philips.moonshot.new_pairing.ui.MilestoneFragmentMembersInjector;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivityMembersInjector;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.PairingBaseFragment;
import com.philips.moonshot.new_pairing.ui.UserInputFragment;
import com.philips.moonshot.new_pairing.ui.UserInputFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.UserInstructionFragment;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivityMembersInjector;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivityMembersInjector;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivityMembersInjector;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivityMembersInjector;
import com.philips.moonshot.newsfeed.request.CardListRequest;
import com.philips.moonshot.newsfeed.ui.NewsFeedAdapter;
import com.philips.moonshot.newsfeed.ui.NewsFeedAdapterMembersInjector;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragmentInjector;
import com.philips.moonshot.newsfeed.ui.NewsfeedHeaderView;
import com.philips.moonshot.newsfeed.ui.NewsfeedHeaderViewInjector;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity_MembersInjector;
import com.philips.moonshot.on_boarding.ui.OnBoardFragment;
import com.philips.moonshot.on_boarding.ui.OnBoardPageFragment;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.on_boarding.ui.SplashActivity_MembersInjector;
import com.philips.moonshot.pair_devices.association.DeviceInfoLoaderFactory;
import com.philips.moonshot.pair_devices.mapping.MeasurementMapping;
import com.philips.moonshot.pair_devices.mapping.MeasurementMappingFactory;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMappingFactory;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pair_devices.service.PairingServiceMembersInjector;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.BpmDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.ConsentTrackerActivity;
import com.philips.moonshot.pair_devices.ui.ConsentTrackerActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.DevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairedFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.DevicePairedScreenFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.DeviceUserListActivity;
import com.philips.moonshot.pair_devices.ui.DeviceUserListMembersInjector;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivity;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivityInjector;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragment;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.NoPhilipsDevicesActivity;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivity;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.TakeScaleMeasurementFragment;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.pairing.PairedDevicesManagerFactory;
import com.philips.moonshot.pairing.PairedDevicesManagerMembersInjector;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivityInjector;
import com.philips.moonshot.partner.activity.AllianzConsentActivity;
import com.philips.moonshot.partner.activity.AllianzConsentActivityInjector;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivity;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivityMembersInjector;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivityMembersInjector;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivityMembersInjector;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivityMembersInjector;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivityMembersInjector;
import com.philips.moonshot.partner.fragment.ActivationFragment_MembersInjector;
import com.philips.moonshot.partner.fragment.ConsentFragment_MembersInjector;
import com.philips.moonshot.partner.fragment.ExpCoachActivationFragment;
import com.philips.moonshot.partner.fragment.ExpCoachConsentFragment;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.model.PartnerPreferencesFactory;
import com.philips.moonshot.partner.model.PartnerPreferencesMembersInjector;
import com.philips.moonshot.partner.model.VoucherRedeemer;
import com.philips.moonshot.partner.model.VoucherRedeemerMembersInjector;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.profile.fragment.ProfileFragmentMembersInjector;
import com.philips.moonshot.profile.presenter.CreateProfilePresenter;
import com.philips.moonshot.profile.presenter.CreateProfilePresenterMembersInjector;
import com.philips.moonshot.profile.presenter.EditProfilePresenter;
import com.philips.moonshot.profile.presenter.EditProfilePresenterMembersInjector;
import com.philips.moonshot.profile.presenter.ViewProfilePresenter;
import com.philips.moonshot.profile.presenter.ViewProfilePresenterMembersInjector;
import com.philips.moonshot.settings.SettingsFragment;
import com.philips.moonshot.settings.SettingsFragmentInjector;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;
import com.philips.moonshot.settings.howtovideos.HowToVideoFragments;
import com.philips.moonshot.settings.howtovideos.ToolbarActivityInjector;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemover;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemoverInjector;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemoverProvider;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity_MembersInjector;
import com.philips.moonshot.settings.trackers.TrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.TrackerSettingsActivity_MembersInjector;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivityMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandActivity;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSedentaryTimeActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSettingBaseActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSettingBaseMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.SedentaryTimeMembersInjector;
import com.philips.moonshot.sync.AppUpgradeService;
import com.philips.moonshot.sync.AppUpgradeServiceInjector;
import com.philips.moonshot.sync.BootReceiver;
import com.philips.moonshot.sync.BootReceiverInjector;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.sync.FullSyncSchedulerFactory;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.sync.FullSyncServiceMembersInjector;
import com.philips.moonshot.sync.SyncAlarmScheduler;
import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.moonshot.tutorial.ui.TutorialTransparentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentActivityMembersInjector;
import com.philips.moonshot.upgrade.AnalyticsConsentWebViewActivity;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManagerFactory;
import com.philips.moonshot.upgrade_firmware.FirmwareUpgradeActivityMembersInjector;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivityInjector;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragmentInjector;
import com.philips.moonshot.upgrade_firmware.fragments.ProgressUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.fragments.ProgressUpdateFirmwareFragment_MembersInjector;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateServiceInjector;
import com.philips.moonshot.user_management.activity.AboutActivity;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivityMembersInjector;
import com.philips.moonshot.user_management.activity.ChangePasswordActivity;
import com.philips.moonshot.user_management.activity.ChangePasswordActivityMembersInjector;
import com.philips.moonshot.user_management.activity.CloseAccountActivity;
import com.philips.moonshot.user_management.activity.CloseAccountMembersInjector;
import com.philips.moonshot.user_management.activity.ContactCustomeCareActivity;
import com.philips.moonshot.user_management.activity.ContactCustomerCareMembersInjector;
import com.philips.moonshot.user_management.activity.EnterPasswordActivity;
import com.philips.moonshot.user_management.activity.EnterPasswordMembersInjector;
import com.philips.moonshot.user_management.activity.ForgotPasswordPhoneActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordPhoneMembersInjector;
import com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivityInjector;
import com.philips.moonshot.user_management.activity.ForgotPasswordVerificationActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordVerificationActivityInjector;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.LoginActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.MarketingOptExplanationActivity;
import com.philips.moonshot.user_management.activity.OpenSourceLicensesActivity;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.ResetSecurityQuestionsActivity;
import com.philips.moonshot.user_management.activity.ResetSecurityQuestionsActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.SecretQuestionsSelectActivity;
import com.philips.moonshot.user_management.activity.SendConsentActivity;
import com.philips.moonshot.user_management.activity.SendConsentActivityMembersInjector;
import com.philips.moonshot.user_management.activity.UpdateExistingAccountActivity;
import com.philips.moonshot.user_management.activity.UpdateExistingAccountActivityMembersInjector;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivityMembersInjector;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;
import com.philips.moonshot.user_management.activity.VerifySmsActivityMembersInjector;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver_MembersInjector;
import com.philips.moonshot.user_management.service.DatabaseInitialiseService;
import com.philips.moonshot.user_management.service.DatabaseInitialiseService_MembersInjector;
import com.philips.moonshot.user_management.service.LocaleChangeService;
import com.philips.moonshot.user_management.service.LocaleChangeServiceMembersInjector;
import com.philips.moonshot.user_management.session.UserProfileRepositoryFactory;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import com.philips.moonshot.user_management.session.ConsentPreferencesFactory;
import com.philips.moonshot.user_management.session.ConsentPreferencesMembersInjector;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.moonshot.user_management.ui.UserProfileForm;
import com.philips.moonshot.user_management.ui.UserProfileFormMembersInjector;
import com.philips.moonshot.user_managment.activity.LoginActivityWrapper;
import com.philips.pins.shinelib.SHNCentral;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import java.util.Calendar;
import javax.inject.Provider;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Keeps one Provider or MembersInjector field per binding; the fields are assigned once, during
 * construction, by the five initialize methods. After construction the provide and inject methods
 * only read them. Field names often differ from the types they hold, so go by the generic type
 * when looking for a binding.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {

    /**
     * Assigned in initialize1 as a delegate of moonshotWithToolbarActivityMembersInjector, so an
     * AboutActivity receives exactly the members of the toolbar activity base and nothing of its
     * own.
     */
    private MembersInjector<AboutActivity> aboutActivityMembersInjector;

    /**
     * Built in initialize3 on a noOp parent, so no base-fragment members are filled; it receives
     * the error mapper, the request executor, device info, the dialog helper factory and the rest
     * adapter cache.
     */
    private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

    /**
     * Assigned in initialize2 on the toolbar activity injector, adding the dialog helper factory
     * and the API error mapper.
     */
    private MembersInjector<AccountNotVerifiedActivity> accountNotVerifiedActivityMembersInjector;

    /**
     * Built from DetailsFragment_MembersInjector, not from an injector named for
     * ActiveCaloriesFragment, and chained to myDataDetailsFragmentMembersInjector like the other
     * metric detail fragments.
     */
    private MembersInjector<ActiveCaloriesFragment> activeCaloriesFragmentMembersInjector;

    /**
     * Chained to myDataDetailsFragmentMembersInjector with the chart data provider and device
     * info, the same pattern as the other metric detail fragments in initialize2.
     */
    private MembersInjector<ActiveMinutesFragment> activeMinutesFragmentMembersInjector;

    /**
     * Assigned in initialize4 on the base fragment injector and given auth, the event bus and
     * activitiesProvider, so it must be created after activitiesProvider.
     */
    private MembersInjector<ActivitiesFragment> activitiesFragmentMembersInjector;


  /**
   * Supplies DataUploader objects through UploaderFactory; it is not scoped, so every get() runs
   * the factory again and yields whatever that factory returns rather than a cached instance.
   */
  private Provider<DataUploader> activitiesProvider;


  /**
   * Fills DataUploader members with auth, device info and the event bus; it is the only argument
   * of the factory behind activitiesProvider.
   */
  private MembersInjector<DataUploader> activitiesProviderMembersInjector;

    /**
     * Scoped around SingletonSupplier.getInstance(), so provideActivityContextTracker returns the
     * same WeakContextHolder for the life of the component.
     */
    private Provider<WeakContextHolder> activityContextTrackerProvider;

    /**
     * Built in initialize3 from MealEditFragmentInjector on a noOp parent, with the meal
     * repository and the event bus.
     */
    private MembersInjector<AddPreviousMealFragment> addPreviousMealFragmentMembersInjector;

    /**
     * Chained to baseSingleFoodItemFragmentMembersInjector, so the base food-item members are
     * filled before the meal repository and bus of this subclass.
     */
    private MembersInjector<AddSingleFoodItemFragment> addSingleFoodItemFragmentMembersInjector;

    /**
     * Built in initialize on the sliding toolbar injector; it is also the parent of
     * gHAddTrackerActivityMembersInjector, so changes to its inputs reach GHAddTrackerActivity
     * too.
     */
    private MembersInjector<AddTrackerActivity> addTrackerActivityMembersInjector;

    /**
     * Chained to the cancel-without-toolbar activity injector and given the request executor, auth
     * and partner preferences.
     */
    private MembersInjector<AllianzCoachConsentActivity> allianzCoachConsentActivityMembersInjector;

    /**
     * Chained to the toolbar activity injector with partner preferences and auth.
     */
    private MembersInjector<AllianzConsentActivity> allianzConsentActivityMembersInjector;

    /**
     * Chained to the toolbar activity injector with the request executor, auth and partner
     * preferences, set in initialize3.
     */
    private MembersInjector<AllianzOffBoardedActivity> allianzOffBoardedActivityMembersInjector;

    /**
     * Chained to the toolbar activity injector with the general shared preferences and the user
     * profile repository, set in initialize4.
     */
    private MembersInjector<AnalyticsConsentActivity> analyticsConsentActivityMembersInjector;

    /**
     * A delegate of the toolbar activity injector, so this activity receives only toolbar-activity
     * members.
     */
    private MembersInjector<AnalyticsConsentWebViewActivity> analyticsConsentWebViewActivityMembersInjector;

    /**
     * Fills AppVersionChecker members from the rest adapter cache and the upgrade shared
     * preferences; it backs appUpgradeCheckProvider.
     */
    private MembersInjector<AppVersionChecker> appUpgradeCheckMembersInjector;


    /**
     * Unscoped, so each consumer that calls get() gets a fresh run of AppVersionCheckerProvider;
     * handed to the login activity and day dashboard injectors.
     */
    private Provider<AppVersionChecker> appUpgradeCheckProvider;

    /**
     * Built in initialize4 on a noOp parent with the general shared preferences.
     */
    private MembersInjector<AppUpgradeReceiver> appUpgradeReceiverMembersInjector;

    /**
     * Built in initialize4 on a noOp parent with auth, request executor, database helper, user
     * profile repository, legal URL store and general preferences.
     */
    private MembersInjector<AppUpgradeService> appUpgradeServiceMembersInjector;


    /**
     * Fills an AuthTokenStore passed to inject(AuthTokenStore) with the general preferences,
     * settings preferences and server configuration; the scoped AuthTokenStore itself comes from
     * provideAuthManagerProvider instead.
     */
    private MembersInjector<AuthTokenStore> authManagerMembersInjector;

    /**
     * Gives AuthenticatedOkClient the token store, error mapper, default and TPNS endpoints and
     * Gson; it needs those endpoint providers, which is why it is created after them.
     */
    private MembersInjector<AuthenticatedOkClient> authenticatingOkClientMembersInjector;

    /**
     * Unscoped; the scoped RestAdapter.Builder captures whatever it takes from here at its first
     * get(), while the PairingManager injector keeps this provider and may pull new clients.
     */
    private Provider<AuthenticatedOkClient> authenticatingOkClientProvider;

    /**
     * Built in initialize3 on a noOp parent with general preferences, device info and the dialog
     * helper factory.
     */
    private MembersInjector<AvailableUpdateFirmwareFragment> availableUpdateFirmwareFragmentMembersInjector;


  /**
   * Backs inject(BmiFragment); chained to myDataDetailsFragmentMembersInjector with the chart data
   * provider and device info.
   */
  private MembersInjector<BmiFragment> bMIFragmentMembersInjector;

    /**
     * Scoped EnergyEstimator from EnergyEstimatorFactory.instance(); its single consumer here is
     * the BodyMetricsCalculator injector.
     */
    private Provider<EnergyEstimator> bMRAlgorithmProvider;

    /**
     * Built from BpmSyncServiceMembersInjector with tracker preferences, paired devices, the
     * processor factory, the bus and the sync alarm scheduler.
     */
    private MembersInjector<BPMAndScaleAndThermometerSyncService> bPMAndScaleAndThermometerSyncServiceMembersInjector;

    /**
     * Used as the parent of the add and edit single-food-item injectors, so both get the meal
     * repository it fills before their own members.
     */
    private MembersInjector<BaseSingleFoodItemFragment> baseSingleFoodItemFragmentMembersInjector;

    /**
     * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
     */
    private MembersInjector<BloodPressureFragment> bloodPressureFragmentMembersInjector;

    /**
     * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
     */
    private MembersInjector<BodyFatFragment> bodyFatFragmentMembersInjector;

    /**
     * Built in initialize3 on a noOp parent; it receives the scoped sync alarm scheduler.
     */
    private MembersInjector<BootReceiver> bootReceiverMembersInjector;

    /**
     * A delegate of devicePairedFragmentMembersInjector, so BpmDevicePairedFragment gets the
     * device-paired members only.
     */
    private MembersInjector<BpmDevicePairedFragment> bpmDevicePairedFragmentMembersInjector;


    /**
     * Scoped ObservationRangeRepository wrapping observationDataProvider; shared by login, the
     * landscape graphs, the sign animator, the day and month dashboards and the sleep phase
     * fragment.
     */
    private Provider<ObservationRangeRepository> cachedObservationDataProvider;

    /**
     * Chained to the toolbar activity injector with auth, the dialog helper factory and the API
     * error mapper.
     */
    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;


    /**
     * Scoped ChartDataProvider built from chartProviderMembersInjector1; every metric detail
     * fragment and several dashboard and goal injectors read this one instance.
     */
    private Provider<ChartDataProvider> chartProvider;

    /**
     * Fills ChartDependencies objects passed to inject(ChartDependencies); it takes the same five
     * providers as chartProviderMembersInjector1 but is a separate injector for a separate type.
     */
    private MembersInjector<ChartDependencies> chartProviderMembersInjector;

    /**
     * Fills ChartDataProvider members with target and observation repositories, unencrypted
     * preferences, Gson and device info; its single use is the scoped chartProvider.
     */
    private MembersInjector<ChartDataProvider> chartProviderMembersInjector1;

    /**
     * Chained to the base fragment injector with auth, the local user profile repository, the
     * message parser factory and the chat rest adapter.
     */
    private MembersInjector<ChatFragment> chatFragmentMembersInjector;

    /**
     * Chained to moonTrackerSettingBaseActivityMembersInjector with moonshine and moonlight
     * preferences, the dialog helper factory and user state.
     */
    private MembersInjector<ChooseWearingPositionActivityForMoonTrackers> chooseWearingPositionActivityForMoonTrackersMembersInjector;

    /**
     * Chained to the toolbar activity injector with auth, paired devices, the dialog helper
     * factory, device info and SHNCentral.
     */
    private MembersInjector<CloseAccountActivity> closeAccountActivityMembersInjector;

    /**
     * Built on a noOp parent with the Retrofit converter, the rest adapter cache and the RoboSpice
     * cache manager.
     */
    private MembersInjector<CommonRetrofitSpiceService> commonRetrofitSpiceServiceMembersInjector;


  /**
   * Scoped LegalUrlStore; the help, terms, consent, locale-change, FAQ, partner-coach and
   * app-upgrade injectors all read this one instance.
   */
  private Provider<LegalUrlStore> configJsonProvider;


  /**
   * Fills LegalUrlStore with general preferences, device info, the rest adapter cache and the
   * partner preferences, so those must be created first.
   */
  private MembersInjector<LegalUrlStore> configJsonProviderMembersInjector;


  /**
   * Fills ConsentPreferences from the consent shared preferences alone.
   */
  private MembersInjector<ConsentPreferences> consentManagerMembersInjector;


  /**
   * Unscoped ConsentPreferences; each get() runs ConsentPreferencesFactory again. Read by login,
   * get-consent fragment and send-consent activity.
   */
  private Provider<ConsentPreferences> consentManagerProvider;

    /**
     * Chained to the cancel activity injector with paired devices, device info and the dialog
     * helper factory.
     */
    private MembersInjector<ConsentTrackerActivity> consentTrackerActivityMembersInjector;

    /**
     * Chained to the cancel activity injector with the server configuration manager.
     */
    private MembersInjector<ContactCustomeCareActivity> contactCustomeCareActivityMembersInjector;

    /**
     * A delegate of the toolbar activity injector, so ContactUsActivity adds nothing of its own.
     */
    private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

    /**
     * Fills CountryPreferences from the general shared preferences; inject(CountryPreferences)
     * also uses it directly.
     */
    private MembersInjector<CountryPreferences> countryOfResidenceManagerMembersInjector;

    /**
     * Unscoped, so provideCountryOfResidenceManager and every consumer trigger a fresh factory run
     * rather than sharing one cached object.
     */
    private Provider<CountryPreferences> countryOfResidenceManagerProvider;

    /**
     * A delegate of the toolbar activity injector, set in initialize1.
     */
    private MembersInjector<CreateAccountActivity> createAccountActivityMembersInjector;


    /**
     * Scoped ObservationRepository on the database helper; the chart injectors and the tile loader
     * share it.
     */
    private Provider<ObservationRepository> dBObservationDayProvider;

    /**
     * Fills ObservationRepository with the database helper only.
     */
    private MembersInjector<ObservationRepository> dBObservationDayProviderMembersInjector;


    /**
     * Unscoped TargetRepository; each get() runs TargetRepositoryFactory with the database helper
     * and an unscoped Calendar.
     */
    private Provider<TargetRepository> dBTargetsProvider;

    /**
     * Fills TargetRepository with the database helper and the Calendar provider.
     */
    private MembersInjector<TargetRepository> dBTargetsProviderMembersInjector;

    /**
     * Fills DBUserProfile with the encryption manager.
     */
    private MembersInjector<DBUserProfile> dBUserProfileMembersInjector;


  /**
   * Scoped ChartFrameCache over chartProvider and device info; returned by
   * provideDashboardChartProvider and read by the day dashboard and the locale change service.
   */
  private Provider<ChartFrameCache> dashboardChartProvider;


  /**
   * Fills ChartFrameCache with the chart data provider and device info.
   */
  private MembersInjector<ChartFrameCache> dashboardChartProviderMembersInjector;

    /**
     * Injector for DashboardPageFragment that delegates to the base fragment injector; it is the
     * parent of the day and month dashboard injectors.
     */
    private MembersInjector<DashboardPageFragment> dashboardChildFragmentMembersInjector;


    /**
     * Fills DailyObservationRequest with the ObservationSaver provider on a noOp parent.
     */
    private MembersInjector<DailyObservationRequest> dashboardDataAPICallMembersInjector;

    /**
     * Built in initialize2 with the largest fragment argument list here; see its assignment for
     * the inputs.
     */
    private MembersInjector<DashboardDayFragment> dashboardDayFragmentMembersInjector;

    /**
     * Chained to the base fragment injector with sync state, trackers, firmware updates, the sign
     * animator and tracker preferences.
     */
    private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

    /**
     * Chained to dashboardChildFragmentMembersInjector with the observation list builder and range
     * repository.
     */
    private MembersInjector<DashboardMonthFragment> dashboardMonthFragmentMembersInjector;


  /**
   * Fills DaySignBinder with goal progress preferences.
   */
  private MembersInjector<DaySignBinder> dashboardSignViewBinderMembersInjector;


  /**
   * Unscoped DaySignBinder; its factory also takes manual tracker preferences and device info in
   * addition to the injector.
   */
  private Provider<DaySignBinder> dashboardSignViewBinderProvider;

    /**
     * Scoped DayViewPool whose factory receives a noOp injector, so the pool's members are not
     * injected here.
     */
    private Provider<DayViewPool> dashboardViewPoolProvider;

    /**
     * Fills DatabaseRequestRunner with the main-thread Handler provider.
     */
    private MembersInjector<DatabaseRequestRunner> databaseCallerMembersInjector;

    /**
     * Unscoped DatabaseRequestRunner; each get() runs the factory. Read by goal progress and
     * sign-view injectors.
     */
    private Provider<DatabaseRequestRunner> databaseCallerProvider;

    /**
     * Built on a noOp parent with the user profile repository, auth and database helper.
     */
    private MembersInjector<DatabaseInitialiseService> databaseInitialiseServiceMembersInjector;


    /**
     * Fills DateFormBinder with the age calculator and the clock.
     */
    private MembersInjector<DateFormBinder> dateValueFormElementBinderMembersInjector;

    /**
     * Fills TargetGoalPresenter with auth, goal progress preferences and the rest adapter cache;
     * inject(TargetGoalPresenter) uses it directly.
     */
    private MembersInjector<TargetGoalPresenter> defaultTrackSetterMembersInjector;

    /**
     * Unscoped TargetGoalPresenter read by the main activity and GH add tracker injectors.
     */
    private Provider<TargetGoalPresenter> defaultTrackSetterProvider;

    /**
     * A delegate of the toolbar activity injector and parent of the moon tracker auto-tracking and
     * manual tracker injectors.
     */
    private MembersInjector<DeviceAutoTrackingActivity> deviceAutoTrackingActivityMembersInjector;

    /**
     * Fills DeviceDiagnostics with the ICP client, tracker preferences, auth, Gson and paired
     * devices.
     */
    private MembersInjector<DeviceDiagnostics> deviceDiagnosticsManagerMembersInjector;

    /**
     * Unscoped DeviceDiagnostics read by the full sync and monitor sync service injectors.
     */
    private Provider<DeviceDiagnostics> deviceDiagnosticsManagerProvider;

    /**
     * Built on a noOp parent with SHNCentral, the internal scanner, tracker preferences, the bus
     * and paired devices.
     */
    private MembersInjector<DeviceDiscoveryService> deviceDiscoveryServiceMembersInjector;


  /**
   * Scoped MeasurementMapping from MeasurementMappingFactory.getInstance(); read by the
   * device-paired fragment injector.
   */
  private Provider<MeasurementMapping> deviceObservationProvider;

    /**
     * Chained to the base fragment injector; it is the parent of the standard, BPM and scale
     * device-paired injectors.
     */
    private MembersInjector<DevicePairedFragment> devicePairedFragmentMembersInjector;

    /**
     * Chained to the base fragment injector with the scoped PairingDeviceMapping.
     */
    private MembersInjector<DevicePairingFragment> devicePairingFragmentMembersInjector;

    /**
     * Fills TrackerGoalsRemover with the bus, goal preferences, paired devices, rest adapter cache
     * and auth.
     */
    private MembersInjector<TrackerGoalsRemover> deviceRemovedListenerMembersInjector;

    /**
     * Unscoped TrackerGoalsRemover, handed to the settings fragment injector.
     */
    private Provider<TrackerGoalsRemover> deviceRemovedListenerProvider;

    /**
     * Chained to the cancel activity injector with PairingDeviceMapping.
     */
    private MembersInjector<DeviceUserListActivity> deviceUserListActivityMembersInjector;

    /**
     * Chained to the sliding toolbar injector with user profile, auth, paired devices, dialog
     * helper factory and country preferences.
     */
    private MembersInjector<DevicesPairingActivity> devicesPairingActivityMembersInjector;

    /**
     * Chained to moonTrackerSettingBaseActivityMembersInjector with SHNCentral, both tracker
     * preference providers, the dialog helper factory and user state.
     */
    private MembersInjector<DominantHandActivity> dominantHandActivityMembersInjector;


  /**
   * Fills ObservationListBuilder with goal preferences, paired devices and manual tracker
   * preferences.
   */
  private MembersInjector<ObservationListBuilder> dynamicDashboardBuilderMembersInjector;


  /**
   * Unscoped ObservationListBuilder from newProvider; the day and month dashboards each pull their
   * own.
   */
  private Provider<ObservationListBuilder> dynamicDashboardBuilderProvider;

    /**
     * Fills EditProfilePresenter with picture picker, cropper, rotator and user profile repository
     * on a noOp parent.
     */
    private MembersInjector<EditProfilePresenter> editProfileFragmentStateMembersInjector;

    /**
     * Chained to the toolbar activity injector with auth, the rest adapter cache and
     * WeeklyRangeSplitter.
     */
    private MembersInjector<EditReadingActivity> editReadingActivityMembersInjector;

    /**
     * Built on a noOp parent with device info only.
     */
    private MembersInjector<EditReadingAdapter> editReadingAdapterMembersInjector;


  /**
   * Injector for AbstractEditFoodItemFragment built by EditFragmentInjector on top of the base
   * single-food-item injector.
   */
  private MembersInjector<AbstractEditFoodItemFragment> editSingleFoodItemFragmentMembersInjector;

    /**
     * Built on a noOp parent with the Base64 converter, device info and the picture picker.
     */
    private MembersInjector<EditableCircleImageView> editableCircleImageViewMembersInjector;

    /**
     * Chained to the cancel activity injector with Gson.
     */
    private MembersInjector<EducationalNewsfeedCardActivity> educationalNewsfeedCardActivityMembersInjector;

    /**
     * Chained to the toolbar activity injector with auth, the dialog helper factory and the API
     * error mapper.
     */
    private MembersInjector<EnterPasswordActivity> enterPasswordActivityMembersInjector;

    /**
     * Built by ActivationFragment_MembersInjector on a noOp parent with partner preferences, rest
     * adapter cache and legal URL store.
     */
    private MembersInjector<ExpCoachActivationFragment> expCoachActivationFragmentMembersInjector;

    /**
     * Chained to the toolbar activity injector with partner preferences, device info, dialog
     * helper factory, auth, rest adapter cache and legal URL store.
     */
    private MembersInjector<ExpCoachCoachActivity> expCoachCoachActivityMembersInjector;

    private MembersInjector<ExpCoachConsentActivity> expCoachConsentActivityMembersInjector;

    /**
     * Built by ConsentFragment_MembersInjector on a noOp parent; note its argument order differs
     * from the activation fragment injector.
     */
    private MembersInjector<ExpCoachConsentFragment> expCoachConsentFragmentMembersInjector;

    /**
     * Chained to the cancel activity injector with the rest adapter cache, auth, request executor,
     * partner preferences and legal URL store.
     */
    private MembersInjector<ExpCoachExpiredActivity> expCoachExpiredActivityMembersInjector;

    private MembersInjector<ExpCoachSubscriptionActivity> expCoachSubscriptionActivityMembersInjector;

    /**
     * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
     */
    private MembersInjector<FallingAsleepFragment> fallingAsleepFragmentMembersInjector;

    /**
     * Chained to the toolbar activity injector with the legal URL store and feature toggle.
     */
    private MembersInjector<FaqActivity> faqActivityMembersInjector;

    /**
     * Built on a noOp parent with the meal repository and bus.
     */
    private MembersInjector<FavouriteMealFragment> favouriteMealFragmentMembersInjector;

    /**
     * Chained to the cancel activity injector with Gson, chart data and device info.
     */
    private MembersInjector<FeedbackNewsfeedCardActivity> feedbackNewsfeedCardActivityMembersInjector;

    /**
     * Built on a noOp parent with firmware updates, paired devices, tracker preferences and
     * general preferences.
     */
    private MembersInjector<FirmwareUpdateService> firmwareUpdateServiceMembersInjector;

    /**
     * Built by FirmwareUpgradeActivityInjector on the cancel activity injector; not to be confused
     * with FirmwareUpgradeActivityMembersInjector, which backs
     * trackersUpdateManagerMembersInjector.
     */
    private MembersInjector<FirmwareUpgradeActivity> firmwareUpgradeActivityMembersInjector;

    /**
     * Assigned from EditMealFragmentMembersInjector although it serves FoodDiaryFragment; see
     * initialize3.
     */
    private MembersInjector<FoodDiaryFragment> foodDiaryFragmentMembersInjector;

    /**
     * Fills FoodSearchParams with device info.
     */
    private MembersInjector<FoodSearchParams> foodLoggingAPIParameterCreatorMembersInjector;

    /**
     * Unscoped FoodSearchParams from createWithInjector; the meal repository, MNS service, search
     * fragments and full sync service each pull from it.
     */
    private Provider<FoodSearchParams> foodLoggingAPIParameterCreatorProvider;

    private MembersInjector<FoodLoggingActivity> foodLoggingActivityMembersInjector;

    /**
     * Fills the meal repository with auth and the bus before its factory adds the remaining
     * inputs.
     */
    private MembersInjector<MealRepository> foodLoggingManagerMembersInjector;


  /**
   * Scoped MealRepository shared by the food logging screens, MNS service and full sync service.
   */
  private Provider<com.philips.moonshot.food_logging.MealRepository> foodLoggingManagerProvider;

    /**
     * Chained to the base fragment injector with the rest adapter cache, database helper, bus and
     * search list preferences.
     */
    private MembersInjector<FoodSearchFragment> foodSearchFragmentMembersInjector;

    /**
     * Built by AutocompleteFragmentInjector on a noOp parent with search params, rest adapter
     * cache and auth.
     */
    private MembersInjector<AutocompleteFragment> foodSearchSubFragmentAutocompleteMembersInjector;

    /**
     * Built by SearchFragmentMembersInjector for FoodSearchResultsFragment; same inputs as
     * autocomplete plus search list preferences.
     */
    private MembersInjector<FoodSearchResultsFragment> foodSearchSubFragmentSearchFoodsMembersInjector;

    /**
     * Built by SearchPresenterInjector for SearchSuggestionsFragment with the database helper and
     * search list preferences.
     */
    private MembersInjector<SearchSuggestionsFragment> foodSearchSubFragmentSuggestionsMembersInjector;

    /**
     * Chained to the toolbar activity injector with country preferences, auth and device info.
     */
    private MembersInjector<ForceUpgradeActivity> forceUpgradeActivityMembersInjector;

    /**
     * Built on a noOp parent with the upgrade shared preferences only.
     */
    private MembersInjector<ForceUpgradeFragment> forceUpgradeFragmentMembersInjector;

    private MembersInjector<ForgotPasswordPhoneActivity> forgotPasswordPhoneActivityMembersInjector;

    private MembersInjector<ForgotPasswordSecretAnswerActivity> forgotPasswordSecretAnswerActivityMembersInjector;

    private MembersInjector<ForgotPasswordVerificationActivity> forgotPasswordVerificationActivityMembersInjector;

    /**
     * Built on a noOp parent with device info; the same pattern serves the height, weight and unit
     * form elements.
     */
    private MembersInjector<FormRowSeparator> formRowSeparatorMembersInjector;

    private MembersInjector<FormUnitElement> formUnitMembersInjector;

    /**
     * Built in initialize3 with fifteen providers; see its assignment for the inputs.
     */
    private MembersInjector<FullSyncService> fullSyncServiceMembersInjector;

    /**
     * Chained to addTrackerActivityMembersInjector, so it fills all add-tracker members first and
     * then its own six inputs.
     */
    private MembersInjector<GHAddTrackerActivity> gHAddTrackerActivityMembersInjector;


  /**
   * Backs inject(ConfigInjectable); ConfigMembersInjector wraps iCPHelperMembersInjector and adds
   * auth.
   */
  private MembersInjector<ConfigInjectable> gHICPHelperMembersInjector;


    /**
     * Unscoped FullSyncScheduler built with a noOp injector, the unscoped Context and auth; read
     * by the lifecycle tracker and login injectors.
     */
    private Provider<FullSyncScheduler> gHSyncManagerProvider;

    /**
     * Built on a noOp parent with goal progress preferences.
     */
    private MembersInjector<GeneralReceiver> generalReceiverMembersInjector;

    /**
     * Injector for ActivityIncreaseFragment chained to goalProgressFragmentMembersInjector plus
     * auth.
     */
    private MembersInjector<ActivityIncreaseFragment> getActiveGoalProgressFragmentMembersInjector;

    /**
     * Chained to the proxy's header injector with auth and goal progress preferences.
     */
    private MembersInjector<GetActiveLevelListFragment> getActiveLevelListFragmentMembersInjector;

    /**
     * Injector for ActiveLevelSignFragment chained to the proxy's sign-view injector.
     */
    private MembersInjector<ActiveLevelSignFragment> getActiveSignViewFragmentMembersInjector;

    /**
     * Built on a noOp parent with the error mapper, request executor, device info, dialog helper
     * factory and consent preferences.
     */
    private MembersInjector<GetConsentFragment> getConsentFragmentMembersInjector;

    /**
     * A delegate of the toolbar activity injector.
     */
    private MembersInjector<GoalActivity> goalActivityMembersInjector;

    private MembersInjector<GoalFormActivity> goalFormActivityMembersInjector;

    /**
     * Chained to the proxy's header injector with auth, body metrics calculator and database
     * helper.
     */
    private MembersInjector<GoalFormFragment> goalFormFragmentMembersInjector;

    /**
     * Chained to the progress dialog fragment injector; it is also the parent of three goal
     * fragment injectors.
     */
    private MembersInjector<GoalProgressFragment> goalProgressFragmentMembersInjector;

    /**
     * A delegate of the base fragment injector.
     */
    private MembersInjector<GoalSummaryFragment> goalSummaryFragmentMembersInjector;

    /**
     * A delegate of the cancel activity injector.
     */
    private MembersInjector<GraphInfoCardActivity> graphInfoCardActivityMembersInjector;

    /**
     * Chained to the toolbar activity injector with device info.
     */
    private MembersInjector<GuidesManualsActivity> guidesManualsActivityMembersInjector;

    /**
     * Unscoped HeartRateUploader read by the heart rate fragment and landscape HR zones injectors.
     */
    private Provider<HeartRateUploader> hRZonesDataProvider;

  /**
   * Fills HeartRateUploader with auth only.
   */
  private MembersInjector<HeartRateUploader> hRZonesDataProviderMembersInjector;


  /**
   * Fills BodyMetricsCalculator with device info and the scoped EnergyEstimator.
   */
  private MembersInjector<BodyMetricsCalculator> healthDataCalculatorMembersInjector;


  /**
   * Unscoped BodyMetricsCalculator read by the goal form, lose weight, aggregator service and meal
   * planner injectors.
   */
  private Provider<BodyMetricsCalculator> healthDataCalculatorProvider;


  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data, HR uploader, chart sender and
   * device info.
   */
  private MembersInjector<HeartRateFragment> heartRateFragmentMembersInjector;


  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
   */
  private MembersInjector<HeartRateRecoveryFragment> heartRateRecoveryFragmentMembersInjector;


  /**
   * Built on a noOp parent with device info.
   */
  private MembersInjector<HeightValueFormElement> heightValueFormElementMembersInjector;


  /**
   * Chained to the FAQ-variant activity injector with the dialog helper factory, bus and legal URL
   * store.
   */
  private MembersInjector<HelpAndFaqActivity> helpAndFaqActivityMembersInjector;


  /**
   * Built on a noOp parent with country preferences, feature toggle, device info and dialog helper
   * factory.
   */
  private MembersInjector<HelpFragment> helpFragmentMembersInjector;


  /**
   * Built by ToolbarActivityInjector on the toolbar activity injector plus goal progress
   * preferences.
   */
  private MembersInjector<HowToVideoActivity> howToVideoActivityMembersInjector;


  /**
   * A delegate of the base fragment injector.
   */
  private MembersInjector<HowToVideoFragments> howToVideoFragmentsMembersInjector;


  /**
   * Created by IcpClientFactory.create and used as the delegate of gHICPHelperMembersInjector;
   * nothing else here reads it.
   */
  private MembersInjector<IcpClient> iCPHelperMembersInjector;


  /**
   * Chained to the base fragment injector with PairingDeviceMapping.
   */
  private MembersInjector<InsertUserDataFragment> insertUserDataFragmentMembersInjector;


  /**
   * Chained to the cancel activity injector with Gson.
   */
  private MembersInjector<InspirationalNewsfeedCardActivity> inspirationalNewsfeedCardActivityMembersInjector;


  /**
   * Chained to the cancel activity injector with device info.
   */
  private MembersInjector<KolNewsfeedCardActivity> kolNewsfeedCardActivityMembersInjector;


  /**
   * Chained to the without-toolbar activity injector; it is also the parent of the HR zones graph
   * injector.
   */
  private MembersInjector<LandscapeGraphActivity> landscapeGraphActivityMembersInjector;


  /**
   * Chained to landscapeGraphActivityMembersInjector, then adds the HR uploader.
   */
  private MembersInjector<LandscapeHRZonesGraphActivity> landscapeHRZonesGraphActivityMembersInjector;


  /**
   * Chained to the without-toolbar activity injector with device info, paired devices, type mapper
   * and range repository.
   */
  private MembersInjector<LandscapeSleepGraphActivity> landscapeSleepGraphActivityMembersInjector;


  /**
   * Unscoped SummaryPresenter whose factory also takes the unscoped Context; read by the
   * MyDataFragment injector.
   */
  private Provider<com.philips.moonshot.my_data.metric.SummaryPresenter> listValueProvider;


  /**
   * Fills SummaryPresenter with the tile loader and device info.
   */
  private MembersInjector<com.philips.moonshot.my_data.metric.SummaryPresenter> listValueProviderMembersInjector;


  /**
   * Built on a noOp parent with eleven providers; see initialize3.
   */
  private MembersInjector<LocaleChangeService> localeChangeServiceMembersInjector;


  /**
   * Built in initialize1 on the login wrapper injector with twenty-one providers.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;


  /**
   * A delegate of the without-toolbar activity injector and the parent of the login activity
   * injector.
   */
  private MembersInjector<LoginActivityWrapper> loginActivityWrapperMembersInjector;


  /**
   * Fills WeightGoalAlertDialog with device info on a noOp parent.
   */
  private MembersInjector<com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialog> loseWeightDialogMembersInjector;


  /**
   * Chained to the proxy's header injector with seven providers.
   */
  private MembersInjector<LoseWeightFragment> loseWeightFragmentMembersInjector;


  /**
   * Injector for LoseWeightGoalFragment chained to goalProgressFragmentMembersInjector.
   */
  private MembersInjector<LoseWeightGoalFragment> loseWeightGoalProgressFragmentMembersInjector;


  /**
   * Injector for LoseWeightConfirmFragment chained to the proxy's sign-view injector.
   */
  private MembersInjector<LoseWeightConfirmFragment> loseWeightSignViewFragmentMembersInjector;


  /**
   * Chained to mainActivityWrapperMembersInjector, so it fills menu and toolbar members first.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;


  /**
   * A delegate of the menu activity injector and parent of the main activity injector.
   */
  private MembersInjector<MainActivityWrapper> mainActivityWrapperMembersInjector;


  /**
   * Fills MainMyDataListAdapter with the metrics reader, device info and country preferences.
   */
  private MembersInjector<MainMyDataListAdapter> mainMyDataListAdapterMembersInjector;


  /**
   * Unscoped adapter provider whose factory takes the injector plus the same three providers
   * again.
   */
  private Provider<MainMyDataListAdapter> mainMyDataListAdapterProvider;


  /**
   * Chained to the toolbar activity injector with auth, app preferences, dialog helper factory and
   * device info.
   */
  private MembersInjector<ManageNotificationsActivity> manageNotificationsActivityMembersInjector;


  /**
   * Chained to the device auto-tracking delegate, so its base is the toolbar activity injector.
   */
  private MembersInjector<ManualTrackerActivity> manualTrackerActivityMembersInjector;


  /**
   * Fills ManualTrackerPrefs with general preferences and auth.
   */
  private MembersInjector<com.philips.moonshot.manual_tracker.ManualTrackerPrefs> manualTrackerMemoryMembersInjector;


  /**
   * Scoped ManualTrackerPrefs shared by the manual tracker activity, sign binder and list builder.
   */
  private Provider<com.philips.moonshot.manual_tracker.ManualTrackerPrefs> manualTrackerMemoryProvider;


  /**
   * A delegate of the cancel activity injector.
   */
  private MembersInjector<MarketingOptExplanationActivity> marketingOptExplanationActivityMembersInjector;


  /**
   * Backs inject(MealEnergyPlanner); the scoped provideMealSizeCalculatorProvider is built from a
   * module factory that does not take this injector.
   */
  private MembersInjector<MealEnergyPlanner> mealSizeCalculatorMembersInjector;


  /**
   * Chained to the proxy's header injector with goal progress preferences.
   */
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;


  /**
   * Chained to the pairing base fragment injector with the pairing flow controller.
   */
  private MembersInjector<MilestoneFragment> milestoneFragmentMembersInjector;


  /**
   * Built on a noOp parent with auth, meal repository, search params, request executor, general
   * preferences and database helper.
   */
  private MembersInjector<MnsService> mnsServiceMembersInjector;


  /**
   * Built on a noOp parent with sixteen providers; see initialize3.
   */
  private MembersInjector<MonitorSyncService> monitorSyncServiceMembersInjector;


  /**
   * Fills MoonSHNDeviceScannerInternal with SHNCentral.
   */
  private MembersInjector<MoonSHNDeviceScannerInternal> moonSHNDeviceScannerInternalMembersInjector;


  /**
   * Unscoped scanner provider, read by the device discovery service injector.
   */
  private Provider<MoonSHNDeviceScannerInternal> moonSHNDeviceScannerInternalProvider;


  /**
   * Chained to deviceAutoTrackingActivityMembersInjector with tracker preferences, device info,
   * country and user state.
   */
  private MembersInjector<MoonTrackerAutoTrackingActivity> moonTrackerAutoTrackingActivityMembersInjector;


  /**
   * Chained to the toolbar activity injector with seven pairing-related providers.
   */
  private MembersInjector<MoonTrackerPairingBaseActivity> moonTrackerPairingBaseActivityMembersInjector;


  /**
   * Injector for PairingBaseFragment; parent of the user instruction, user input, milestone and
   * new pairing injectors.
   */
  private MembersInjector<PairingBaseFragment> moonTrackerPairingBaseFragmentMembersInjector;


  /**
   * Chained to moonTrackerSettingBaseActivityMembersInjector.
   */
  private MembersInjector<MoonTrackerSedentaryTimeActivity> moonTrackerSedentaryTimeActivityMembersInjector;


  /**
   * Chained to the toolbar activity injector with paired devices and the dialog helper factory;
   * parent of four tracker setting injectors.
   */
  private MembersInjector<MoonTrackerSettingBaseActivity> moonTrackerSettingBaseActivityMembersInjector;


  /**
   * Chained to moonTrackerSettingBaseActivityMembersInjector with moonlight preferences, dialog
   * helper factory and user state.
   */
  private MembersInjector<MoonlightAlarmActivity> moonlightAlarmActivityMembersInjector;


  /**
   * Chained to the sliding toolbar injector with moonlight preferences, paired devices, device
   * info, dialog helper factory and user state.
   */
  private MembersInjector<MoonlightTrackerSettingsActivity> moonlightTrackerSettingsActivityMembersInjector;


  /**
   * Same shape as the moonlight settings injector but with moonshine preferences.
   */
  private MembersInjector<MoonshineTrackerSettingsActivity> moonshineTrackerSettingsActivityMembersInjector;


  /**
   * Root of the activity injector chain: a noOp parent plus the notification handler, network
   * event sink and auth.
   */
  private MembersInjector<MoonshotBaseActivity> moonshotBaseActivityMembersInjector;


  /**
   * Fills MoonshotBaseApp on a noOp parent with nine providers, assigned in initialize1.
   */
  private MembersInjector<MoonshotBaseApp> moonshotBaseAppMembersInjector;


  /**
   * Root of the fragment chain: a noOp parent plus the request executor provider.
   */
  private MembersInjector<BaseFragment> moonshotFragmentMembersInjector;


  /**
   * Built on a noOp parent with the scoped lifecycle tracker.
   */
  private MembersInjector<MoonshotGcmListenerService> moonshotGcmListenerServiceMembersInjector;


  /**
   * Built by JpushReceiverMembersInjector on a noOp parent with the scoped lifecycle tracker.
   */
  private MembersInjector<MoonshotJpushListenerReceiver> moonshotJpushListenerReceiverMembersInjector;


  /**
   * Built on a noOp parent with app preferences and country preferences.
   */
  private MembersInjector<MoonshotRegistrationIntentService> moonshotRegistrationIntentServiceMembersInjector;


  /**
   * A delegate of the base activity injector; parent of the toolbar, FAQ-variant and
   * cancel-variant injectors.
   */
  private MembersInjector<MoonshotTemplateActivity> moonshotTemplateActivityMembersInjector;


  /**
   * Chained to the toolbar activity injector with paired devices and settings.
   */
  private MembersInjector<MoonshotWithMenuActivity> moonshotWithMenuActivityMembersInjector;


  /**
   * Injector for ProgressDialogFragment that delegates to the base fragment injector; parent of
   * the proxy header, my target and goal progress injectors.
   */
  private MembersInjector<ProgressDialogFragment> moonshotWithProgressDialogFragmentMembersInjector;


  /**
   * The base activity members plus the request executor; most activity injectors chain from it.
   */
  private MembersInjector<MoonshotWithToolbarActivity> moonshotWithToolbarActivityMembersInjector;


  /**
   * A delegate of the toolbar activity injector, used as a parent by add-tracker and tracker
   * settings injectors.
   */
  private MembersInjector<MoonshotWithToolbarSlidingActivity> moonshotWithToolbarSlidingActivityMembersInjector;


  /**
   * A delegate of the toolbar activity injector despite its name; parent of the landscape graph
   * and login wrapper injectors.
   */
  private MembersInjector<MoonshotWithoutToolbarActivity> moonshotWithoutToolbarActivityMembersInjector;


  /**
   * A delegate of the template activity injector, so its subclasses get base activity members
   * without the request executor.
   */
  private MembersInjector<MoonshotWithoutToolbarCancelActivity> moonshotWithoutToolbarCancelActivityMembersInjector;


  /**
   * A delegate of the template activity injector, parent of the help and FAQ injector.
   */
  private MembersInjector<MoonshotWithoutToolbarFaqActivity> moonshotWithoutToolbarFaqActivityMembersInjector;


  /**
   * A delegate of the toolbar activity injector.
   */
  private MembersInjector<MyDataDetailsActivity> myDataDetailsActivityMembersInjector;


  /**
   * Base fragment members plus device info; parent of the metric detail fragment injectors.
   */
  private MembersInjector<MyDataDetailsFragment> myDataDetailsFragmentMembersInjector;


  /**
   * Chained to the cancel activity injector with device info and country preferences.
   */
  private MembersInjector<MyDataDetailsInfoActivity> myDataDetailsInfoActivityMembersInjector;


  /**
   * Built in initialize4 on a noOp parent with the metrics reader, summary presenter, auth, rest
   * adapter cache and list adapter.
   */
  private MembersInjector<MyDataFragment> myDataFragmentMembersInjector;


  /**
   * Unscoped FullMetricsReader built with a noOp injector and MetricStoreFactory.getInstance().
   */
  private Provider<FullMetricsReader> myDataListProvider;


  /**
   * Chained to the progress dialog fragment injector with eight providers.
   */
  private MembersInjector<MyTargetFragment> myTargetFragmentMembersInjector;


  /**
   * Built on a noOp parent with goal preferences, paired devices and auth.
   */
  private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentMembersInjector;


  /**
   * Built on a noOp parent with the sync scheduler, bus and device info.
   */
  private MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector;


  /**
   * Chained to the pairing base fragment injector with paired devices, bus, country and user
   * state.
   */
  private MembersInjector<NewPairingFragment> newPairingFragmentMembersInjector;


  /**
   * Fills NewsFeedAdapter with device info on a noOp parent.
   */
  private MembersInjector<com.philips.moonshot.newsfeed.ui.NewsFeedAdapter> newsfeedCardRecyclerViewAdapterMembersInjector;


  /**
   * Chained to the base fragment injector with six providers.
   */
  private MembersInjector<NewsfeedFragment> newsfeedFragmentMembersInjector;


  /**
   * Built on a noOp parent with country preferences.
   */
  private MembersInjector<NewsfeedHeaderView> newsfeedHeaderViewMembersInjector;


  /**
   * A delegate of the toolbar activity injector.
   */
  private MembersInjector<NoPhilipsDevicesActivity> noPhilipsDevicesActivityMembersInjector;


  /**
   * Injector for CalorieIntakeFragment chained to myDataDetailsFragmentMembersInjector.
   */
  private MembersInjector<CalorieIntakeFragment> nutritionFragmentMembersInjector;


  /**
   * Scoped ObservationLoader built from the rest adapter cache, auth and the ObservationSaver
   * provider.
   */
  private Provider<ObservationLoader> observationDataFetcherProvider;


  /**
   * Supplies ObservationTileLoader. The field below supplies ObservationSaver, so loading and saving
   * are wired through separate objects.
   */
  private Provider<ObservationTileLoader> observationDataProvider;


  /**
   * Unscoped ObservationSaver; read by the loader and by the DailyObservationRequest injector.
   */
  private Provider<ObservationSaver> observationDataStoreManagerProvider;


  /**
   * Scoped ObservationTypeMapper from its factory's getInstance().
   */
  private Provider<ObservationTypeMapper> observationToInfoProvider;


  /**
   * Built on a noOp parent with seven providers, set in initialize3.
   */
  private MembersInjector<ObservationsAggregatorService> observationsAggregatorServiceMembersInjector;


  /**
   * Chained to the base activity injector with settings preferences.
   */
  private MembersInjector<OnBoardActivity> onBoardActivityMembersInjector;


  /**
   * A delegate of the base fragment injector.
   */
  private MembersInjector<OnBoardFragment> onBoardFragmentMembersInjector;


  /**
   * A delegate of the base fragment injector.
   */
  private MembersInjector<OnBoardPageFragment> onBoardPageFragmentMembersInjector;


  /**
   * A delegate of the cancel activity injector.
   */
  private MembersInjector<OpenSourceLicensesActivity> openSourceLicensesActivityMembersInjector;


  /**
   * Scoped PairingDeviceMapping from getInstance(); read by device user list, device pairing and
   * insert user data injectors.
   */
  private Provider<PairingDeviceMapping> pairedScreenResourcesProvider;


  /**
   * Built on a noOp parent with user state and auth.
   */
  private MembersInjector<PairingComponentBaseApplication> pairingComponentBaseApplicationMembersInjector;


  /**
   * Built on a noOp parent with SHNCentral and the device info loader factory.
   */
  private MembersInjector<PairingService> pairingServiceMembersInjector;


  /**
   * Backs inject(PairingManager) with auth, ICP client, the authenticated client provider and
   * HelperProvider.provider().
   */
  private MembersInjector<PairingManager> pairingServiceProviderMembersInjector;


  /**
   * Chained to the cancel activity injector with the bus.
   */
  private MembersInjector<PairingUnsuccessfulActivity> pairingUnsuccessfulActivityMembersInjector;


  /**
   * Fills PartnerPreferences with the partner shared preferences.
   */
  private MembersInjector<PartnerPreferences> partnerSettingManagerMembersInjector;


  /**
   * Unscoped PartnerPreferences whose factory also takes the error mapper and the rest adapter
   * cache.
   */
  private Provider<PartnerPreferences> partnerSettingManagerProvider;


  /**
   * Fills PermissionManager with settings and device info.
   */
  private MembersInjector<PermissionManager> permissionManagerMembersInjector;


  /**
   * Built on a noOp parent with the picture picker, rotator and cropper in that order.
   */
  private MembersInjector<PersonalInfoFragment> personalInfoFragmentMembersInjector;


  /**
   * Chained to the base fragment injector with seven providers.
   */
  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;


  /**
   * Built on a noOp parent with the firmware update manager.
   */
  private MembersInjector<ProgressUpdateFirmwareFragment> progressUpdateFirmwareFragmentMembersInjector;


  /**
   * Scoped ActivityLifecycleTracker built from eight providers; read by the base app, GCM listener
   * and JPush receiver injectors.
   */
  private Provider<ActivityLifecycleTracker> provideAppLifecycleManagerProvider;


  /**
   * Scoped AuthTokenStore; both provideAuthManger and provideAuthManager return this same
   * instance, and most injectors take it.
   */
  private Provider<AuthTokenStore> provideAuthManagerProvider;


  /**
   * Scoped NetworkEventSink from NetworkReceiverFactory, despite the Bluetooth wording in the
   * name; the base activity injector takes it.
   */
  private Provider<NetworkEventSink> provideBluetoothStateChangeHandlerProvider;


  /**
   * Scoped Otto Bus, so every injected consumer posts to and registers on the same bus.
   */
  private Provider<Bus> provideBusProvider;


  /**
   * Scoped RoboSpice CacheManager built with the Retrofit converter.
   */
  private Provider<CacheManager> provideCacheManagerProvider;


  /**
   * Unscoped Calendar; each get() runs the factory, so repositories do not share one Calendar
   * through this provider.
   */
  private Provider<Calendar> provideCalendarProvider;


  /**
   * Scoped RestAdapter for the chat endpoint, read by the rest adapter cache and the chat
   * fragment.
   */
  private Provider<RestAdapter> provideChatAdapterProvider;


  /**
   * Unscoped chat endpoint derived from the server configuration manager.
   */
  private Provider<Endpoint> provideChatEndpointProvider;


  /**
   * Scoped server configuration manager over the general shared preferences; the five endpoint
   * providers read it.
   */
  private Provider<ServerConfigurationManager> provideConfigurationManagerProvider;


  /**
   * Scoped IcpClientConfig from the app utils module; read by the IcpClient injector in
   * initialize4.
   */
  private Provider<IcpClientConfig> provideConfigurationParametersForKeyProvisioningProvider;


  /**
   * Scoped preferences for consent, read by the consent preferences injector.
   */
  private Provider<SharedPreferences> provideConsentSharedPreferencesProvider;


  /**
   * Scoped Context from the Android services module, returned by provideContext.
   */
  private Provider<Context> provideContextProvider;


  /**
   * Unscoped Context from the app utils module, a different binding from provideContextProvider;
   * read by the sync scheduler, summary presenter and IcpClient injector.
   */
  private Provider<Context> provideContextProvider1;


  /**
   * Scoped DatabaseHelper built from the database module with auth.
   */
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;


  /**
   * Scoped WeeklyRangeSplitter; the edit reading activity injector is its single consumer.
   */
  private Provider<WeeklyRangeSplitter> provideDateRangeProvider;


  /**
   * Unscoped default endpoint derived from the server configuration manager.
   */
  private Provider<Endpoint> provideDefaultEndpointProvider;


  /**
   * Scoped default RestAdapter built from the shared builder and the default endpoint.
   */
  private Provider<RestAdapter> provideDefaultRestAdapterProvider;


  /**
   * Scoped DeviceInfo from the release module, returned by provideDeviceInfoProvider().
   */
  private Provider<DeviceInfo> provideDeviceInfoProvider;

    /**
     * Scoped CryptoBase; the DBUserProfile and EncryptedPreferences injectors and
     * provideEncryptionManager read it.
     */
    private Provider<CryptoBase> provideEncryptionManagerProvider;


  /**
   * Unscoped file logger endpoint derived from server configuration.
   */
  private Provider<Endpoint> provideFileLoggerEndpointProvider;


  /**
   * Scoped file logger RestAdapter.
   */
  private Provider<RestAdapter> provideFileLoggerRestAdapterProvider;


  /**
   * Scoped PictureFileCreator that feeds the picture picker.
   */
  private Provider<PictureFileCreator> provideFilesGeneratorProvider;


  /**
   * Scoped SyncStateHolder read by GH add tracker, dashboard, profile and full sync injectors.
   */
  private Provider<com.philips.moonshot.sync.SyncStateHolder> provideFullSyncProgressHandlerProvider;


  /**
   * Scoped Gson; the converter, error mapper and several injectors share this one instance.
   */
  private Provider<Gson> provideGsonProvider;


  /**
   * Scoped FeatureToggle from AppSettingsFactory; read by help fragment and FAQ activity.
   */
  private Provider<FeatureToggle> provideHelpConfigurationProvider;


  /**
   * Scoped IcpClient built from the bootstrap settings.
   */
  private Provider<IcpClient> provideICPHelperProvider;

    /**
     * Scoped BootstrapSettings; both the IcpClient and PairingManager providers are built from it.
     */
    private Provider<BootstrapSettings> provideIcpConfigurationsProvider;


  /**
   * Scoped Base64 converter for the editable circle image view.
   */
  private Provider<BitmapBase64Converter> provideImageBase64ConverterProvider;


  /**
   * Unscoped main-thread Handler, read by DatabaseRequestRunner.
   */
  private Provider<Handler> provideMainHandlerProvider;


  /**
   * Scoped DateSelectionDialog, so the food diary injector reuses one instance across injections.
   */
  private Provider<DateSelectionDialog> provideMealDateDialogPickerProvider;


  /**
   * Scoped MealEnergyPlanner from the app utils module; read by monitor sync and create-profile
   * injectors.
   */
  private Provider<MealEnergyPlanner> provideMealSizeCalculatorProvider;


  /**
   * Scoped SyncStateNotifier read by full sync and monitor sync injectors.
   */
  private Provider<SyncStateNotifier> provideMonitorSyncProgressHandleProvider;

    /**
     * Scoped MoonlightPreferences backed by the tracker shared preferences.
     */
    private Provider<MoonlightPreferences> provideMoonlightTrackerProvider;

    /**
     * Scoped MoonshinePreferences backed by the tracker shared preferences.
     */
    private Provider<MoonshinePreferences> provideMoonshineTrackerProvider;


  /**
   * Unscoped RequestExecutor built from a SpiceManager and server configuration; each get() runs
   * the factory.
   */
  private Provider<RequestExecutor> provideNetworkManagerProvider;


    /**
     * Scoped ActionHandler from NotificationDialogFactory.
     */
    private Provider<ActionHandler> provideNotificationHandlerProvider;


  /**
   * Unscoped OkHttpClient from the networking module.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;


  /**
   * Scoped APIErrorMapper built from the string converter and Gson.
   */
  private Provider<APIErrorMapper> provideOnAPICallFailureHelperProvider;


  /**
   * Unscoped UserState from UserStateFactory; many tracker setting and pairing injectors take it.
   */
  private Provider<UserState> providePairingConfigurationProvider;


  /**
   * Scoped PairingManager built from the bootstrap settings.
   */
  private Provider<PairingManager> providePairingServiceProvider;

  /**
   * Scoped partner preferences file, read by the legal URL store and partner preferences
   * injectors.
   */
  private Provider<SharedPreferences> providePartnerManagerSharedPreferencesProvider;

  /**
   * Scoped image cropper built with device info.
   */
  private Provider<ImageCropLauncher> providePictureCropperProvider;

  /**
   * Scoped image picker built with the picture file creator.
   */
  private Provider<ImagePicker> providePictureProvider;

  /**
   * Scoped image rotator built with device info.
   */
  private Provider<ImageRotator> providePictureRotateProvider;

  /**
   * Scoped RestAdapter.Builder; all five RestAdapter providers receive this same builder object.
   */
  private Provider<RestAdapter.Builder> provideRestAdapterBuilderProvider;

  /**
   * Scoped GsonConverter built from the shared Gson.
   */
  private Provider<GsonConverter> provideRetrofitConverterProvider;

  /**
   * Scoped SHNCentral from the BLE module.
   */
  private Provider<SHNCentral> provideSHNCentralProvider;

  /**
   * Scoped SMS verification preferences built on the SMS shared preferences.
   */
  private Provider<SmsVerificationPrefs> provideSMSPreferencesManagerProvider;

  /**
   * Scoped SMS shared preferences file.
   */
  private Provider<SharedPreferences> provideSMSSharedPreferencesProvider;

  /**
   * Scoped settings shared preferences file, read by SettingsPrefs.
   */
  private Provider<SharedPreferences> provideSettingSharedPreferencesProvider;

  /**
   * Scoped general shared preferences; one of eight SharedPreferences providers, so passing the
   * wrong one still compiles.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped SpiceManager feeding the request executor.
   */
  private Provider<SpiceManager> provideSpiceManagerProvider;

  /**
   * Scoped string converter feeding the error mapper.
   */
  private Provider<StringConverter> provideStringConverterProvider;

  /**
   * Scoped SyncAlarmScheduler built with auth; returned by provideSyncManager and read by the
   * boot, network and BPM sync injectors.
   */
  private Provider<SyncAlarmScheduler> provideSyncManagerProvider;

  /**
   * Scoped Clock; the age calculator, settings and date dialog are built from it.
   */
  private Provider<Clock> provideSystemDateProvider;

  /**
   * Unscoped TPNS endpoint derived from server configuration.
   */
  private Provider<Endpoint> provideTpnsEndpointProvider;

  /**
   * Scoped TPNS RestAdapter.
   */
  private Provider<RestAdapter> provideTpnsRestAdapterProvider;

  /**
   * Scoped tracker shared preferences, read by association, tracker, firmware and diagnostics
   * code.
   */
  private Provider<SharedPreferences> provideTrackerManagerSharedPreferencesProvider;

  /**
   * Scoped unencrypted shared preferences used by chart and observation code.
   */
  private Provider<SharedPreferences> provideUnEncryptedSharedPreferencesProvider;

  /**
   * Scoped AgeCalculator built from the clock.
   */
  private Provider<AgeCalculator> provideUserAgeCalculatorProvider;

  /**
   * Scoped LocalUserProfileRepository wrapping userProfileManagerProvider; the chat fragment
   * injector reads it.
   */
  private Provider<LocalUserProfileRepository> provideUserProfileProvider;

  /**
   * Unscoped web pages endpoint derived from server configuration.
   */
  private Provider<Endpoint> provideWebPagesEndpointProvider;

  /**
   * Scoped web pages RestAdapter.
   */
  private Provider<RestAdapter> provideWebPagesRestAdapterProvider;

  /**
   * Unscoped MoonshotUpgradeConfiguration read by login and day dashboard injectors.
   */
  private Provider<MoonshotUpgradeConfiguration> providesGHAppUpgradeConfigurationProvider;

  /**
   * Scoped upgrade shared preferences read by force-upgrade and version-check code.
   */
  private Provider<SharedPreferences> providesUpgradeSharedPreferencesProvider;

  /**
   * Fills AppPreferences with the general shared preferences.
   */
  private MembersInjector<AppPreferences> pushNotificationPreferenceManagerMembersInjector;

  /**
   * Unscoped AppPreferences read by notification, profile, newsfeed and registration injectors.
   */
  private Provider<AppPreferences> pushNotificationPreferenceManagerProvider;


  /**
   * Fills VoucherRedeemer with auth and partner preferences.
   */
  private MembersInjector<VoucherRedeemer> redeemVoucherHelperMembersInjector;

  /**
   * Chained to the sliding toolbar injector with the flow controller, HelperProvider.provider()
   * and bus.
   */
  private MembersInjector<RemoveTrackerActivity> removeTrackerActivityMembersInjector;

  /**
   * Chained to the toolbar activity injector with the dialog helper factory and error mapper.
   */
  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

  /**
   * Chained to secretQuestionInputActivityMembersInjector, so it gets all secret question input
   * members plus auth.
   */
  private MembersInjector<ResetSecurityQuestionsActivity>
      resetSecurityQuestionsActivityMembersInjector;

  /**
   * Scoped RestAdapterCache holding the five adapters; returned by provideRestAdapterProvider.
   */
  private Provider<RestAdapterCache> restAdapterProvider;

  /**
   * Takes the default, chat, TPNS, web pages and file logger adapters in that order; all are
   * RestAdapter, so a swap compiles silently.
   */
  private MembersInjector<RestAdapterCache> restAdapterProviderMembersInjector;

  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
   */
  private MembersInjector<RestingHeartRateFragment> restingHeartRateFragmentMembersInjector;

  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info, set in
   * initialize4.
   */
  private MembersInjector<RestingRespirationFragment> restingRespirationFragmentMembersInjector;

  /**
   * Unscoped ProcessorFactory read by monitor sync and BPM sync injectors.
   */
  private Provider<ProcessorFactory> sHNLogToDatabaseConverterProvider;

  /**
   * Fills ProcessorFactory with moonshine and moonlight preferences and the database helper.
   */
  private MembersInjector<ProcessorFactory> sHNLogToDatabaseConverterProviderMembersInjector;

  /**
   * Chained to devicePairedFragmentMembersInjector plus device info.
   */
  private MembersInjector<ScaleDevicePairedFragment> scaleDevicePairedFragmentMembersInjector;

  /**
   * Scoped GoalProgressPrefs over the general preferences; many screens share this one instance.
   */
  private Provider<GoalProgressPrefs> screenDataProvider;

  /**
   * Fills GoalProgressPrefs with the general shared preferences.
   */
  private MembersInjector<GoalProgressPrefs> screenDataProviderMembersInjector;

  /**
   * Fills ScreenManager with the bus; inject(ScreenManager) uses it directly.
   */
  private MembersInjector<ScreenManager> screenManagerMembersInjector;

  /**
   * Scoped ScreenManager read by the pairing activity and fragment injectors.
   */
  private Provider<ScreenManager> screenManagerProvider;

  /**
   * Fills SearchListPreferences with the general preferences.
   */
  private MembersInjector<SearchListPreferences> searchScreenManagerMembersInjector;

  /**
   * Unscoped SearchListPreferences read by the food diary and search injectors.
   */
  private Provider<SearchListPreferences> searchScreenManagerProvider;

  /**
   * Chained to the toolbar activity injector; also the parent of the reset security questions
   * injector.
   */
  private MembersInjector<SecretQuestionInputActivity> secretQuestionInputActivityMembersInjector;

  /**
   * A delegate of the toolbar activity injector.
   */
  private MembersInjector<SecretQuestionsSelectActivity>
      secretQuestionsSelectActivityMembersInjector;


  /**
   * Fills EncryptedPreferences with the encryption manager.
   */
  private MembersInjector<EncryptedPreferences> securePreferencesMembersInjector;

  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
   */
  private MembersInjector<SedentaryFragment> sedentaryFragmentMembersInjector;

  /**
   * Chained to the toolbar activity injector with seven providers.
   */
  private MembersInjector<SendConsentActivity> sendConsentActivityMembersInjector;

  /**
   * Fills SettingsPrefs with the settings preferences and the clock.
   */
  private MembersInjector<SettingsPrefs> settingManagerMembersInjector;

  /**
   * Unscoped SettingsPrefs; the auth store injector needs it, which orders settings wiring before
   * auth wiring.
   */
  private Provider<SettingsPrefs> settingManagerProvider;

  /**
   * Built on a noOp parent with eleven providers, set in initialize2.
   */
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  /**
   * Unscoped SignAnimator built from the sign binder and range repository; read by the dashboard
   * fragment injector.
   */
  private Provider<SignAnimator> signViewAnimationPresenterProvider;

  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
   */
  private MembersInjector<SleepEfficiencyFragment> sleepEfficiencyFragmentMembersInjector;

  /**
   * Injector for SleepPhaseFragment with paired devices and the range repository.
   */
  private MembersInjector<SleepPhaseFragment> sleepFragmentMembersInjector;

  /**
   * Chained to the base activity injector with five providers.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Injector for DevicePairedScreenFragment delegating to devicePairedFragmentMembersInjector.
   */
  private MembersInjector<DevicePairedScreenFragment> standardDevicePairedFragmentMembersInjector;

  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
   */
  private MembersInjector<StepsFragment> stepsFragmentMembersInjector;

  /**
   * Fills CreateProfilePresenter on a noOp parent.
   */
  private MembersInjector<CreateProfilePresenter> submitProfileFragmentStateMembersInjector;

  /**
   * A delegate of the base fragment injector.
   */
  private MembersInjector<TakeScaleMeasurementFragment> takeScaleMeasurementFragmentMembersInjector;


  /**
   * Fills TrackTypeAdapter with paired devices on a noOp parent.
   */
  private MembersInjector<TrackTypeAdapter> targetsListAdapterMembersInjector;

  /**
   * Unscoped TrackTypeAdapter read by the my target fragment injector.
   */
  private Provider<TrackTypeAdapter> targetsListAdapterProvider;

  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
   */
  private MembersInjector<TemperatureFragment> temperatureFragmentMembersInjector;

  /**
   * Chained to the toolbar activity injector with the legal URL store.
   */
  private MembersInjector<TermsPrivacyFullScreenActivity>
      termsPrivacyFullScreenActivityMembersInjector;

  /**
   * Injector for SleepDurationFragment chained to myDataDetailsFragmentMembersInjector.
   */
  private MembersInjector<SleepDurationFragment> timeSleptFragmentMembersInjector;

  /**
   * Injector for CalorieBurnFragment chained to myDataDetailsFragmentMembersInjector.
   */
  private MembersInjector<CalorieBurnFragment> totalCaloriesFragmentMembersInjector;

  /**
   * Chained to the sliding toolbar injector with tracker preferences, paired devices, device info
   * and dialog helper factory.
   */
  private MembersInjector<TrackerSettingsActivity> trackerSettingsActivityMembersInjector;

  /**
   * Fills AssociationManager with seven providers.
   */
  private MembersInjector<AssociationManager> trackersAssociationManagerMembersInjector;

  /**
   * Scoped AssociationManager whose factory takes the injector plus the same seven providers in a
   * different order.
   */
  private Provider<AssociationManager> trackersAssociationManagerProvider;

  /**
   * Fills PairedDevicesManager with SHNCentral, associations, settings, tracker preferences and
   * HelperProvider.provider().
   */
  private MembersInjector<PairedDevicesManager> trackersManagerMembersInjector;

  /**
   * Scoped PairedDevicesManager; one of the most widely shared objects here.
   */
  private Provider<PairedDevicesManager> trackersManagerProvider;

  /**
   * Built by FirmwareUpgradeActivityMembersInjector but holds a MembersInjector for
   * FirmwareUpdateManager.
   */
  private MembersInjector<FirmwareUpdateManager> trackersUpdateManagerMembersInjector;

  /**
   * Scoped FirmwareUpdateManager built from its injector, auth and paired devices.
   */
  private Provider<FirmwareUpdateManager> trackersUpdateManagerProvider;

  /**
   * Injector for TrackHabitsFragment chained to goalProgressFragmentMembersInjector.
   */
  private MembersInjector<TrackHabitsFragment> trackingGoalProgressFragmentMembersInjector;

  /**
   * Injector for MyHabitsSignViewFragment chained to the proxy's sign-view injector.
   */
  private MembersInjector<MyHabitsSignViewFragment> trackingGoalSignViewFragmentMembersInjector;

  /**
   * A delegate of the base activity injector.
   */
  private MembersInjector<TutorialTransparentActivity> tutorialTransparentActivityMembersInjector;

  /**
   * Chained to the toolbar activity injector with user profile, dialog helper factory and auth.
   */
  private MembersInjector<UpdateExistingAccountActivity>
      updateExistingAccountActivityMembersInjector;

  /**
   * Injector for EditMealFragment built by FavouriteMealFragmentInjector.
   */
  private MembersInjector<EditMealFragment> updateMealFragmentMembersInjector;

  /**
   * Chained to the toolbar activity injector with four providers.
   */
  private MembersInjector<UpdateMyPhilipsUserInfoActivity>
      updateMyPhilipsUserInfoActivityMembersInjector;

  /**
   * Chained to the pairing base fragment injector with seven providers.
   */
  private MembersInjector<UserInputFragment> userInputFragmentMembersInjector;

  /**
   * A delegate of the pairing base fragment injector.
   */
  private MembersInjector<UserInstructionFragment> userInstructionFragmentMembersInjector;

  /**
   * Fills UserProfileForm with device info on a noOp parent.
   */
  private MembersInjector<UserProfileForm> userProfileFormMembersInjector;

  /**
   * Scoped UserProfileRepository from the session package; returned by provideUserProfileManager
   * and wrapped by two other repositories.
   */
  private Provider<UserProfileRepository> userProfileManagerProvider;

  /**
   * Scoped repository of the demo package type, built by wrapping userProfileManagerProvider.
   */
  private Provider<com.philips.moonshot.demo.UserProfileRepository> userProfileProvider;

  /**
   * Fills PairingFlowController with five providers.
   */
  private MembersInjector<PairingFlowController> utilityMembersInjector;

  /**
   * Unscoped PairingFlowController read by many pairing injectors.
   */
  private Provider<PairingFlowController> utilityProvider;

  /**
   * Injector for Vo2MaxFragment, which also takes country preferences.
   */
  private MembersInjector<Vo2MaxFragment> vO2MaxFragmentMembersInjector;

  /**
   * Built on a noOp parent with the error mapper, request executor and dialog helper factory.
   */
  private MembersInjector<VerificationInfoFragment> verificationInfoFragmentMembersInjector;

  /**
   * Chained to the toolbar activity injector with four providers.
   */
  private MembersInjector<VerifySMSActivity> verifySMSActivityMembersInjector;

  /**
   * Fills ViewProfilePresenter with the user profile repository.
   */
  private MembersInjector<ViewProfilePresenter> viewProfileFragmentStateMembersInjector;

  /**
   * Chained to myDataDetailsFragmentMembersInjector with chart data and device info.
   */
  private MembersInjector<WeightFragment> weightFragmentMembersInjector;

  /**
   * Built on a noOp parent with device info.
   */
  private MembersInjector<WeightValueFormElement> weightValueFormElementMembersInjector;

  /**
   * Unscoped ObservationChartSender read by the landscape graph and heart rate fragment injectors.
   */
  private Provider<ObservationChartSender> zoomLevelDataProvider;

  /**
   * Fills ObservationChartSender with auth and device info.
   */
  private MembersInjector<ObservationChartSender> zoomLevelDataProviderMembersInjector;

  /**
   * Field initializers run before the constructor body, so this holder exists when initialize2
   * assigns its header and sign-view injectors.
   */
  private final FragmentInjectors com_philips_moonshot_my_target_ui_fragment_Proxy =
      new FragmentInjectors();


  /**
   * The five steps read fields set by earlier steps at wiring time; calling them out of order
   * would pass null into create calls.
   */
  private DaggerMoonshotAppDaggerComponent(Builder builder) {
    // Checked only when assertions are enabled; Builder.build always passes itself, so this guards
    // direct misuse.
    assert builder != null;
    // Runs first because almost every later step reads its auth, networking and base injectors.
    initialize(builder);
    // Needs the pairing, tracker and base activity injectors from initialize.
    initialize1(builder);
    // Needs configJsonProvider, the user profile repositories and chart providers from
    // initialize1.
    initialize2(builder);
    // Needs the picture providers, detail fragment injector and goal calculators from initialize2.
    initialize3(builder);
    // Runs last; reads observationDataProvider, settings and fragment injectors from earlier
    // steps.
    initialize4(builder);
  }


  /**
   * Returns a Builder with no modules set; build() then demands five of the eight modules.
   */
  public static Builder builder() {
    return new Builder();
  }

    /**
     * Wires Context, auth, the REST stack, shared preferences, settings, ICP, pairing, trackers
     * and moon tracker setting injectors, in dependency order.
     */
    private void initialize(final Builder builder) {

        // Scoped Context from the Android services module; the user profile repository and
        // firmware update manager use it later.
        this.provideContextProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideContextFactory.create(builder.commonAndroidServicesDaggerModule));

        // AuthTokenStore needs only the module here, so it comes first and can be handed to
        // everything after.
        this.provideAuthManagerProvider = ScopedProvider.create(AuthTokenStoreFactory.create(builder.gHReplacementModule));

        // Wraps a singleton supplier so provideActivityContextTracker returns one holder.
        this.activityContextTrackerProvider = ScopedProvider.create(SingletonSupplier
                .getInstance());

        // Both of these feed the base activity injector below, so they must be created before it.
        this.provideNotificationHandlerProvider = ScopedProvider.create(NotificationDialogFactory.create(builder.gHReplacementModule));

        this.provideBluetoothStateChangeHandlerProvider = ScopedProvider.create(NetworkReceiverFactory.create(builder.gHReplacementModule));

        // Root activity injector; any subclass injector chained from it fills these three members
        // first.
        this.moonshotBaseActivityMembersInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(),
                this.provideNotificationHandlerProvider, this.provideBluetoothStateChangeHandlerProvider,
                this.provideAuthManagerProvider);

        // Gson is created before the converter and error mapper, which take it.
        this.provideGsonProvider = ScopedProvider.create(GsonFactory.create(builder.gHReplacementModule));

        // Converter over the shared Gson, scoped so all Retrofit consumers share it.
        this.provideRetrofitConverterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory
                .create(builder.commonNetworkingDaggerModule, this.provideGsonProvider));

        // The string converter feeds the error mapper just below.
        this.provideStringConverterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideStringConverterFactory
                .create(builder.commonNetworkingDaggerModule));

        // Error mapper built from the string converter and Gson.
        this.provideOnAPICallFailureHelperProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory
                .create(builder.commonNetworkingDaggerModule, this.provideStringConverterProvider, this.provideGsonProvider));

        // General preferences; server configuration reads them on the next line.
        this.provideSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // Server configuration must exist before the five endpoint providers.
        this.provideConfigurationManagerProvider = ScopedProvider.create(ServerConfigurationFactory.create(builder.gHReplacementModule,
                this.provideSharedPreferencesProvider));

        // Unscoped endpoint: each get() runs the factory against the scoped configuration manager.
        this.provideDefaultEndpointProvider = CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        // TPNS endpoint, also unscoped; the authenticated client injector needs both endpoints.
        this.provideTpnsEndpointProvider = CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        // The authenticated client needs the token store, error mapper, default and TPNS endpoints
        // and Gson.
        this.authenticatingOkClientMembersInjector = AuthenticatedOkClientMembersInjector.create(MembersInjectors.noOp(),
                this.provideAuthManagerProvider, this.provideOnAPICallFailureHelperProvider, this.provideDefaultEndpointProvider,
                this.provideTpnsEndpointProvider, this.provideGsonProvider);

        // Unscoped OkHttpClient for the authenticated client.
        this.provideOkHttpClientProvider = CommonNetworkingDaggerModule_ProvideOkHttpClientFactory.create(builder.commonNetworkingDaggerModule);

        // Unscoped; combines the injector and OkHttpClient providers.
        this.authenticatingOkClientProvider = OkClientProvider.create(this.authenticatingOkClientMembersInjector, this.provideOkHttpClientProvider);

        // Scoped builder; whatever it takes from the client provider is fixed at its first get().
        this.provideRestAdapterBuilderProvider = ScopedProvider.create(ReleaseModule_ProvideRestAdapterBuilderFactory
                .create(builder.releaseModule, this.authenticatingOkClientProvider, this.provideRetrofitConverterProvider));

        // Default adapter built from the shared builder and default endpoint.
        this.provideDefaultRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideDefaultEndpointProvider));

        // Chat endpoint, unscoped like the other endpoints.
        this.provideChatEndpointProvider = CommonNetworkingDaggerModule_ProvideChatEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        // Chat adapter built from the same shared builder object.
        this.provideChatAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideChatAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideChatEndpointProvider));

        // TPNS adapter, again from the shared builder.
        this.provideTpnsRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideTpnsEndpointProvider));

        // Web pages endpoint.
        this.provideWebPagesEndpointProvider = CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        // Web pages adapter from the shared builder.
        this.provideWebPagesRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideWebPagesEndpointProvider));

        // File logger endpoint.
        this.provideFileLoggerEndpointProvider = CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        // File logger adapter from the shared builder.
        this.provideFileLoggerRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideFileLoggerEndpointProvider));

        // The five adapters go in positional order; swapping two still compiles because all are
        // RestAdapter.
        this.restAdapterProviderMembersInjector = RestAdapterCacheInjector.create(this.provideDefaultRestAdapterProvider,
                this.provideChatAdapterProvider, this.provideTpnsRestAdapterProvider, this.provideWebPagesRestAdapterProvider,
                this.provideFileLoggerRestAdapterProvider);

        // Scoped cache bundling the five adapters; most networking consumers take this rather than
        // single adapters.
        this.restAdapterProvider = ScopedProvider.create(RestAdapterCacheProvider
                .create(this.restAdapterProviderMembersInjector));

        // RoboSpice cache manager built with the Retrofit converter.
        this.provideCacheManagerProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideCacheManagerFactory
                .create(builder.commonAndroidServicesDaggerModule, this.provideRetrofitConverterProvider));

        // Spice service injector on a noOp parent with converter, adapter cache and cache manager.
        this.commonRetrofitSpiceServiceMembersInjector = CommonRetrofitSpiceServiceMembersInjector.create(MembersInjectors.noOp(),
                this.provideRetrofitConverterProvider, this.restAdapterProvider, this.provideCacheManagerProvider);

        // Template activities add no members, so they reuse the base activity injector.
        this.moonshotTemplateActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotBaseActivityMembersInjector);

        // Unscoped SpiceManager feeding the request executor.
        this.provideSpiceManagerProvider = CommonNetworkingDaggerModule_ProvideSpiceManagerFactory.create(builder.commonNetworkingDaggerModule);

        // Unscoped request executor; each activity injection may receive a newly built executor.
        this.provideNetworkManagerProvider = CommonNetworkingDaggerModule_ProvideNetworkManagerFactory
                .create(builder.commonNetworkingDaggerModule, this.provideSpiceManagerProvider, this.provideConfigurationManagerProvider);

        // Toolbar injector adds the request executor on top of the template members.
        this.moonshotWithToolbarActivityMembersInjector = ToolbarActivityMembersInjector.create(this.moonshotTemplateActivityMembersInjector,
                this.provideNetworkManagerProvider);

        // Settings preferences feed SettingsPrefs.
        this.provideSettingSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // Clock is created here because SettingsPrefs needs it.
        this.provideSystemDateProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideSystemDateFactory.create(builder.gHAppUtilsModule));

        // SettingsPrefs needs the settings preferences and clock.
        this.settingManagerMembersInjector = SettingsPrefsMembersInjector.create(this.provideSettingSharedPreferencesProvider,
                this.provideSystemDateProvider);

        // Unscoped SettingsPrefs; the auth store injector takes it next, so this order matters.
        this.settingManagerProvider = SettingsPrefsFactory.create(settingManagerMembersInjector);

        // Fills AuthTokenStore targets with general preferences, settings and server
        // configuration.
        this.authManagerMembersInjector = AuthTokenStoreMembersInjector.create(this.provideSharedPreferencesProvider,
                this.settingManagerProvider, this.provideConfigurationManagerProvider);

        // Scoped bootstrap settings, used by the ICP client and PairingManager providers.
        this.provideIcpConfigurationsProvider = ScopedProvider.create(BootstrapSettingsFactory.create(builder.gHReplacementModule));

        // Depends on the bootstrap settings created just above.
        this.provideICPHelperProvider = ScopedProvider.create(AppModule_ProvideIcpClientFactory.create(builder.gHReplacementModule, this.provideIcpConfigurationsProvider));

        // Uses the ICP client provider set just above and the authenticated client from earlier.
        this.pairingServiceProviderMembersInjector = ClientMembersInjector.create(this.provideAuthManagerProvider,
                this.provideICPHelperProvider, this.authenticatingOkClientProvider, HelperProvider.provider());

        // Upgrade preferences feed the force-upgrade fragment injector.
        this.providesUpgradeSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvidesUpgradeSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // Force-upgrade fragment injector on a noOp parent.
        this.forceUpgradeFragmentMembersInjector = ForceUpgradeFragmentMembersInjector.create(MembersInjectors.noOp(),
                this.providesUpgradeSharedPreferencesProvider);

        // Country preferences read the general preferences.
        this.countryOfResidenceManagerMembersInjector = CountryPreferencesMembersInjector.create(this.provideSharedPreferencesProvider);

        // Unscoped country preferences provider.
        this.countryOfResidenceManagerProvider = CountryPreferencesFactory.create(countryOfResidenceManagerMembersInjector);

        // Scoped device info; the release module supplies it.
        this.provideDeviceInfoProvider = ScopedProvider.create(ReleaseModule_ProvideDeviceInfoProviderFactory.create(builder.releaseModule));

        // Force-upgrade activity chains to the toolbar injector.
        this.forceUpgradeActivityMembersInjector = ForceUpgradeActivityMembersInjector.create(this.moonshotWithToolbarActivityMembersInjector,
                this.countryOfResidenceManagerProvider, this.provideAuthManagerProvider, this.provideDeviceInfoProvider);

        // Scoped encryption manager for encrypted storage.
        this.provideEncryptionManagerProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory.create(builder.commonAndroidServicesDaggerModule));

        // DBUserProfile is filled with the encryption manager.
        this.dBUserProfileMembersInjector = UserProfileMembersInjector.create(this.provideEncryptionManagerProvider);

        // Sync scheduler built with auth.
        this.provideSyncManagerProvider = ScopedProvider.create(SyncFactory.create(builder.gHAppUtilsModule,
                this.provideAuthManagerProvider));

        // Unscoped UserState from the app module.
        this.providePairingConfigurationProvider = UserStateFactory.create(builder.gHReplacementModule);

        // Pairing application injector on a noOp parent.
        this.pairingComponentBaseApplicationMembersInjector = PairingComponentBaseApplicationMembersInjector.create(MembersInjectors.noOp(),
                this.providePairingConfigurationProvider, this.provideAuthManagerProvider);

        // Tracker preferences; the association manager and both tracker preference providers need
        // them.
        this.provideTrackerManagerSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideTrackerManagerSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // PairingManager shares the bootstrap settings with the ICP client.
        this.providePairingServiceProvider = ScopedProvider.create(PairingManagerFactory.create(builder.gHReplacementModule, this.provideIcpConfigurationsProvider));

        // Scoped bus created before the association and screen manager wiring that take it.
        this.provideBusProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideBusFactory.create(builder.gHAppUtilsModule));

        // Association injector with seven providers.
        this.trackersAssociationManagerMembersInjector = AssociationManagerMembersInjector.create(this.provideTrackerManagerSharedPreferencesProvider,
                this.restAdapterProvider, this.provideAuthManagerProvider, this.providePairingServiceProvider,
                this.provideICPHelperProvider, this.provideBusProvider, this.provideDeviceInfoProvider);

        // Delegates to the toolbar injector.
        this.noPhilipsDevicesActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotWithToolbarActivityMembersInjector);

        // Delegates to the toolbar injector; used as a parent by sliding activities.
        this.moonshotWithToolbarSlidingActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotWithToolbarActivityMembersInjector);

        // SHNCentral from the BLE module, needed by paired devices.
        this.provideSHNCentralProvider = ScopedProvider.create(ShineCentralFactory.create(builder.commonBLEDaggerModule));

        // Association manager scoped over its injector and seven providers.
        this.trackersAssociationManagerProvider = ScopedProvider.create(AssociationManagerFactory.create(this.trackersAssociationManagerMembersInjector,
                this.provideAuthManagerProvider, this.providePairingServiceProvider, this.provideBusProvider,
                this.provideDeviceInfoProvider, this.restAdapterProvider, this.provideICPHelperProvider,
                this.provideTrackerManagerSharedPreferencesProvider));

        // Paired devices injector needs SHNCentral, associations, settings and tracker
        // preferences.
        this.trackersManagerMembersInjector = PairedDevicesManagerMembersInjector.create(this.provideSHNCentralProvider,
                this.trackersAssociationManagerProvider, this.settingManagerProvider,
                this.provideTrackerManagerSharedPreferencesProvider, HelperProvider.provider());

        // Scoped paired devices manager.
        this.trackersManagerProvider = ScopedProvider.create(PairedDevicesManagerFactory.create(this.trackersManagerMembersInjector,
                this.provideAuthManagerProvider, this.providePairingServiceProvider));

        // Flow controller injector uses the paired devices manager just created.
        this.utilityMembersInjector = PairingFlowControllerMembersInjector.create(this.provideSharedPreferencesProvider,
                this.provideDeviceInfoProvider, DialogHelperFactory.getInstance(), this.provideSHNCentralProvider,
                this.trackersManagerProvider);

        // Unscoped flow controller.
        this.utilityProvider = PairingFlowControllerProvider.create(this.utilityMembersInjector);

        // ScreenManager needs the bus.
        this.screenManagerMembersInjector = ScreenManagerMembersInjector.create(this.provideBusProvider);

        // Scoped ScreenManager.
        this.screenManagerProvider = ScopedProvider.create(ScreenManagerProvider.create(this.screenManagerMembersInjector));

        // Add-tracker activity chains to the sliding injector with seven providers.
        this.addTrackerActivityMembersInjector = AddTrackerActivityMembersInjector.create(this.moonshotWithToolbarSlidingActivityMembersInjector,
                this.trackersManagerProvider, this.settingManagerProvider, this.utilityProvider, this.provideDeviceInfoProvider,
                DialogHelperFactory.getInstance(), this.provideICPHelperProvider, this.screenManagerProvider);

        // Delegates to the toolbar injector; parent of moon tracker auto-tracking.
        this.deviceAutoTrackingActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotWithToolbarActivityMembersInjector);

        // Moonshine preferences backed by the tracker preferences.
        this.provideMoonshineTrackerProvider = ScopedProvider.create(MoonshineFactory.create(builder.commonBLEDaggerModule,
                this.provideTrackerManagerSharedPreferencesProvider));

        // Moonlight preferences backed by the tracker preferences.
        this.provideMoonlightTrackerProvider = ScopedProvider.create(MoonlightFactory.create(builder.commonBLEDaggerModule,
                this.provideTrackerManagerSharedPreferencesProvider));

        // Auto-tracking chains to the device auto-tracking delegate.
        this.moonTrackerAutoTrackingActivityMembersInjector = MoonTrackerAutoTrackingMembersInjector.create(this.deviceAutoTrackingActivityMembersInjector,
                this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider, this.provideDeviceInfoProvider,
                this.countryOfResidenceManagerProvider, this.providePairingConfigurationProvider);

        // Parent of four moon tracker setting injectors.
        this.moonTrackerSettingBaseActivityMembersInjector = MoonTrackerSettingBaseMembersInjector.create(this.moonshotWithToolbarActivityMembersInjector,
                this.trackersManagerProvider, DialogHelperFactory.getInstance());

        // Wearing position injector on the setting base.
        this.chooseWearingPositionActivityForMoonTrackersMembersInjector = ChooseWearingPositionMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        // Dominant hand injector also takes SHNCentral.
        this.dominantHandActivityMembersInjector = DominantHandMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideSHNCentralProvider, this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        // Sedentary time injector on the setting base.
        this.moonTrackerSedentaryTimeActivityMembersInjector = SedentaryTimeMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        // Moonlight settings chain to the sliding injector.
        this.moonlightTrackerSettingsActivityMembersInjector = MoonlightTrackerSettingsActivityMembersInjector.create(this.moonshotWithToolbarSlidingActivityMembersInjector,
                this.provideMoonlightTrackerProvider, this.trackersManagerProvider, this.provideDeviceInfoProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        // Alarm injector on the setting base with moonlight preferences only.
        this.moonlightAlarmActivityMembersInjector = MoonlightAlarmMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideMoonlightTrackerProvider, DialogHelperFactory.getInstance(),
                this.providePairingConfigurationProvider);

        // FAQ-variant activities reuse the template injector; initialize1 chains help and FAQ to
        // it.
        this.moonshotWithoutToolbarFaqActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotTemplateActivityMembersInjector);

    }

  /**
   * Dagger component that builds the app's object graph once and hands out members injectors for
   * activities, fragments and services. Every field is filled by initialize1 and never reassigned
   * afterwards, so a field read before its assignment would be captured as null.
   */
  // Wires the scoped providers and members injectors for activities, fragments and services.
  private void initialize1(Builder builder) {
    // Partner preferences must exist before the legal URL store injector.
    providePartnerManagerSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvidePartnerManagerSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    // Legal URL store injector reads four providers.
    configJsonProviderMembersInjector = LegalUrlStoreMembersInjector.create(provideSharedPreferencesProvider,
        provideDeviceInfoProvider, restAdapterProvider, providePartnerManagerSharedPreferencesProvider);
    // Scoped LegalUrlStore.
    configJsonProvider = ScopedProvider.create(LegalUrlStoreFactory.create(configJsonProviderMembersInjector));
    // Help and FAQ chains to the FAQ-variant delegate.
    helpAndFaqActivityMembersInjector = HelpAndFaqActivityMembersInjector.create(moonshotWithoutToolbarFaqActivityMembersInjector,
        DialogHelperFactory.getInstance(), provideBusProvider, configJsonProvider);
    // Pairing base activity injector with seven providers.
    moonTrackerPairingBaseActivityMembersInjector = MoonTrackerPairingBaseActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideBusProvider, DialogHelperFactory.getInstance(), screenManagerProvider,
        provideDeviceInfoProvider, provideSharedPreferencesProvider, utilityProvider,
        providePairingConfigurationProvider);
    // Root fragment injector: noOp parent plus the request executor.
    moonshotFragmentMembersInjector = BaseFragmentMembersInjector.create(MembersInjectors.noOp(),
        provideNetworkManagerProvider);
    // Pairing base fragment chains to the root fragment injector.
    moonTrackerPairingBaseFragmentMembersInjector = MoonTrackerPairingBaseFragment_MembersInjector.create(moonshotFragmentMembersInjector,
        provideBusProvider, screenManagerProvider, provideDeviceInfoProvider,
        DialogHelperFactory.getInstance(), utilityProvider, providePairingConfigurationProvider);
    // User instruction adds nothing beyond the pairing base fragment.
    userInstructionFragmentMembersInjector = MembersInjectors.delegatingTo(moonTrackerPairingBaseFragmentMembersInjector);
    // Database helper takes auth.
    provideDatabaseHelperProvider = ScopedProvider.create(DatabaseHelperFactory.create(builder.commonDatabaseDaggerModule,
        provideAuthManagerProvider));
    // User profile repository needs the database helper, error mapper, adapter cache and scoped
    // Context.
    userProfileManagerProvider = ScopedProvider.create(UserProfileRepositoryFactory.create(provideDatabaseHelperProvider,
        provideOnAPICallFailureHelperProvider, restAdapterProvider, provideContextProvider));
    // Wraps the session repository into the demo package type.
    userProfileProvider = ScopedProvider.create(UserProfileRepositoryProviderFactory.create(builder.gHReplacementModule,
        userProfileManagerProvider));
    // User input fragment needs the wrapped repository, so it comes after it.
    userInputFragmentMembersInjector = UserInputFragment_MembersInjector.create(moonTrackerPairingBaseFragmentMembersInjector,
        provideMoonlightTrackerProvider, provideMoonshineTrackerProvider, trackersManagerProvider,
        DialogHelperFactory.getInstance(), provideSHNCentralProvider, userProfileProvider,
        provideAuthManagerProvider);
    // Milestone fragment adds the flow controller.
    milestoneFragmentMembersInjector = MilestoneFragmentMembersInjector.create(moonTrackerPairingBaseFragmentMembersInjector,
        utilityProvider);
    // New pairing fragment adds paired devices, bus, country and user state.
    newPairingFragmentMembersInjector = NewPairingFragment_MembersInjector.create(moonTrackerPairingBaseFragmentMembersInjector,
        trackersManagerProvider, provideBusProvider, countryOfResidenceManagerProvider,
        providePairingConfigurationProvider);
    // Scanner injector needs SHNCentral.
    moonSHNDeviceScannerInternalMembersInjector = MoonSHNDeviceScannerInternal_MembersInjector.create(provideSHNCentralProvider);
    // Unscoped scanner provider.
    moonSHNDeviceScannerInternalProvider = MoonSHNDeviceScannerInternal_Factory.create(moonSHNDeviceScannerInternalMembersInjector);
    // Discovery service uses the scanner provider just built.
    deviceDiscoveryServiceMembersInjector = DeviceDiscoveryService_MembersInjector.create(MembersInjectors.noOp(),
        provideSHNCentralProvider, moonSHNDeviceScannerInternalProvider, provideMoonshineTrackerProvider,
        provideMoonlightTrackerProvider, provideBusProvider, trackersManagerProvider);
    // Meal repository injector with auth and bus.
    foodLoggingManagerMembersInjector = FoodLoggingManagerMembersInjector.create(provideAuthManagerProvider,
        provideBusProvider);
    // Search params injector with device info.
    foodLoggingAPIParameterCreatorMembersInjector = FoodSearchParamsMembersInjector.create(provideDeviceInfoProvider);
    // Search params provider must exist before the meal repository factory.
    foodLoggingAPIParameterCreatorProvider = FoodSearchParamsFactory.createWithInjector(foodLoggingAPIParameterCreatorMembersInjector);
    // Scoped meal repository.
    foodLoggingManagerProvider = ScopedProvider.create(FoodLoggingManagerFactory.create(foodLoggingManagerMembersInjector,
        provideDatabaseHelperProvider, foodLoggingAPIParameterCreatorProvider, restAdapterProvider));
    // MNS service injector on a noOp parent.
    mnsServiceMembersInjector = MnsServiceMembersInjector.create(MembersInjectors.noOp(),
        provideAuthManagerProvider, foodLoggingManagerProvider, foodLoggingAPIParameterCreatorProvider,
        provideNetworkManagerProvider, provideSharedPreferencesProvider, provideDatabaseHelperProvider);
    // Unscoped Calendar for the target repository.
    provideCalendarProvider = CommonAppUtilsModule_ProvideCalendarFactory.create(builder.gHAppUtilsModule);
    // Target repository injector.
    dBTargetsProviderMembersInjector = TargetRepositoryMembersInjector.create(provideDatabaseHelperProvider,
        provideCalendarProvider);
    // Unscoped target repository.
    dBTargetsProvider = TargetRepositoryFactory.create(dBTargetsProviderMembersInjector);
    // Observation repository injector.
    dBObservationDayProviderMembersInjector = ObservationRepositoryMembersInjector.create(provideDatabaseHelperProvider);
    // Scoped observation repository.
    dBObservationDayProvider = ScopedProvider.create(ObservationRepositoryFactory.create(dBObservationDayProviderMembersInjector));
    // Unencrypted preferences feed both chart injectors.
    provideUnEncryptedSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideUnEncryptedSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    // ChartDependencies injector, separate from the one backing chartProvider.
    chartProviderMembersInjector = ChartDependenciesInjector.create(dBTargetsProvider, dBObservationDayProvider,
        provideUnEncryptedSharedPreferencesProvider, provideGsonProvider, provideDeviceInfoProvider);
    // Contact us adds nothing beyond toolbar members.
    contactUsActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    // Same five inputs as chartProviderMembersInjector.
    chartProviderMembersInjector1 = ChartDataProviderMembersInjector.create(dBTargetsProvider,
        dBObservationDayProvider, provideUnEncryptedSharedPreferencesProvider, provideGsonProvider,
        provideDeviceInfoProvider);
    // Scoped chart data provider.
    chartProvider = ScopedProvider.create(ChartDataProviderFactory.create(chartProviderMembersInjector1));
    // Chart frame cache injector needs chartProvider.
    dashboardChartProviderMembersInjector = ChartFrameCache_MembersInjector.create(chartProvider,
        provideDeviceInfoProvider);
    // Scoped chart frame cache.
    dashboardChartProvider = ScopedProvider.create(ChartFrameCacheProvider.newProvider(dashboardChartProviderMembersInjector));
    // Unscoped Context, separate from provideContextProvider.
    provideContextProvider1 = CommonAppUtilsModule_ProvideContextFactory.create(builder.gHAppUtilsModule);
    // Sync scheduler built with a noOp injector.
    gHSyncManagerProvider = FullSyncSchedulerFactory.create(MembersInjectors.noOp(), provideContextProvider1,
        provideAuthManagerProvider);
    // Firmware update manager injector with six providers.
    trackersUpdateManagerMembersInjector = FirmwareUpgradeActivityMembersInjector.create(provideTrackerManagerSharedPreferencesProvider,
        provideDeviceInfoProvider, provideICPHelperProvider, provideBusProvider, trackersManagerProvider,
        provideContextProvider);
    // Scoped firmware update manager.
    trackersUpdateManagerProvider = ScopedProvider.create(FirmwareUpdateManagerFactory.create(trackersUpdateManagerMembersInjector,
        provideAuthManagerProvider, trackersManagerProvider));
    // Lifecycle tracker needs the firmware update manager just built.
    provideAppLifecycleManagerProvider = ScopedProvider.create(ActivityLifecycleTrackerFactory.create(builder.gHAppUtilsModule,
        gHSyncManagerProvider, provideAuthManagerProvider, settingManagerProvider, provideSystemDateProvider,
        provideNetworkManagerProvider, trackersManagerProvider, providePairingServiceProvider,
        trackersUpdateManagerProvider));
    // Goal progress preferences injector.
    screenDataProviderMembersInjector = GoalProgressPrefsMembersInjector.create(provideSharedPreferencesProvider);
    // Scoped goal progress preferences.
    screenDataProvider = ScopedProvider.create(GoalProgressPrefsFactory.create(screenDataProviderMembersInjector));
    // Base app injector with nine providers.
    moonshotBaseAppMembersInjector = MoonshotBaseAppMembersInjector.create(MembersInjectors.noOp(), provideAppLifecycleManagerProvider,
        provideICPHelperProvider, provideDeviceInfoProvider, trackersUpdateManagerProvider,
        settingManagerProvider, screenDataProvider, provideCacheManagerProvider, provideAuthManagerProvider,
        userProfileManagerProvider);
    // Database initialise service injector.
    databaseInitialiseServiceMembersInjector = DatabaseInitialiseService_MembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider, provideAuthManagerProvider, provideDatabaseHelperProvider);
    // SMS preferences file.
    provideSMSSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideSMSSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    // SMS verification preferences built on it.
    provideSMSPreferencesManagerProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideSMSPreferencesManagerFactory.create(builder.gHAppUtilsModule,
        provideSMSSharedPreferencesProvider));
    // Splash activity needs the SMS preferences.
    splashActivityMembersInjector = SplashActivity_MembersInjector.create(moonshotBaseActivityMembersInjector,
        provideAuthManagerProvider, settingManagerProvider, screenDataProvider,
        provideSharedPreferencesProvider, provideSMSPreferencesManagerProvider);
    // Onboarding activity adds settings.
    onBoardActivityMembersInjector = OnBoardActivity_MembersInjector.create(moonshotBaseActivityMembersInjector,
        settingManagerProvider);
    // Tutorial activity adds nothing.
    tutorialTransparentActivityMembersInjector = MembersInjectors.delegatingTo(moonshotBaseActivityMembersInjector);
    // Without-toolbar activities reuse the toolbar injector.
    moonshotWithoutToolbarActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    // Unscoped observation saver.
    observationDataStoreManagerProvider = ObservationSaverFactory.create(userProfileManagerProvider,
        provideDatabaseHelperProvider, provideUnEncryptedSharedPreferencesProvider, provideGsonProvider);
    // Scoped loader built with the saver provider.
    observationDataFetcherProvider = ScopedProvider.create(ObservationLoaderFactory.create(restAdapterProvider,
        provideAuthManagerProvider, observationDataStoreManagerProvider));
    // Scoped tile loader needing the loader above.
    observationDataProvider = ScopedProvider.create(ObservationTileLoaderFactory.create(provideDatabaseHelperProvider,
        dBObservationDayProvider, observationDataFetcherProvider, userProfileManagerProvider,
        provideDeviceInfoProvider, provideAuthManagerProvider, provideUnEncryptedSharedPreferencesProvider,
        provideGsonProvider));
    // Range repository over the tile loader.
    cachedObservationDataProvider = ScopedProvider.create(ObservationRangeRepositoryFactory.create(observationDataProvider));
    // Chart sender injector.
    zoomLevelDataProviderMembersInjector = ObservationChartSenderMembersInjector.create(provideAuthManagerProvider,
        provideDeviceInfoProvider);
    // Unscoped chart sender.
    zoomLevelDataProvider = ObservationChartSenderProvider.create(zoomLevelDataProviderMembersInjector);
    // Scoped type mapper.
    observationToInfoProvider = ScopedProvider.create(ObservationTypeMapperFactory.getInstance());
    // Landscape graph injector with seven providers.
    landscapeGraphActivityMembersInjector = LandscapeGraphActivity_MembersInjector.create(moonshotWithoutToolbarActivityMembersInjector,
        cachedObservationDataProvider, chartProvider, zoomLevelDataProvider, provideDeviceInfoProvider,
        observationToInfoProvider, countryOfResidenceManagerProvider, DialogHelperFactory.getInstance());
    // Landscape sleep graph injector.
    landscapeSleepGraphActivityMembersInjector = LandscapeSleepGraphActivity_MembersInjector.create(moonshotWithoutToolbarActivityMembersInjector,
        provideDeviceInfoProvider, trackersManagerProvider, observationToInfoProvider,
        cachedObservationDataProvider);
    // HR uploader injector.
    hRZonesDataProviderMembersInjector = HeartRateUploaderMembersInjector.create(provideAuthManagerProvider);
    // Unscoped HR uploader.
    hRZonesDataProvider = HeartRateUploaderProvider.create(hRZonesDataProviderMembersInjector);
    // HR zones inherits landscape graph members.
    landscapeHRZonesGraphActivityMembersInjector = LandscapeHRZonesGraphActivity_MembersInjector.create(landscapeGraphActivityMembersInjector,
        hRZonesDataProvider);
    // Devices pairing activity injector.
    devicesPairingActivityMembersInjector = DevicesPairingActivityInjector.create(moonshotWithToolbarSlidingActivityMembersInjector,
        userProfileProvider, provideAuthManagerProvider, trackersManagerProvider,
        DialogHelperFactory.getInstance(), countryOfResidenceManagerProvider);
    // Cancel-variant activities reuse the template injector.
    moonshotWithoutToolbarCancelActivityMembersInjector = MembersInjectors.delegatingTo(moonshotTemplateActivityMembersInjector);
    // Scoped pairing device mapping.
    pairedScreenResourcesProvider = ScopedProvider.create(PairingDeviceMappingFactory.getInstance());
    // Device user list needs the mapping.
    deviceUserListActivityMembersInjector = DeviceUserListMembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        pairedScreenResourcesProvider);
    // Login wrapper reuses without-toolbar members.
    loginActivityWrapperMembersInjector = MembersInjectors.delegatingTo(moonshotWithoutToolbarActivityMembersInjector);
    // Consent preferences file.
    provideConsentSharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideConsentSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    // Consent preferences injector.
    consentManagerMembersInjector = ConsentPreferencesMembersInjector.create(provideConsentSharedPreferencesProvider);
    // Unscoped consent preferences.
    consentManagerProvider = ConsentPreferencesFactory.create(consentManagerMembersInjector);
    // Partner preferences injector.
    partnerSettingManagerMembersInjector = PartnerPreferencesMembersInjector.create(providePartnerManagerSharedPreferencesProvider);
    // Unscoped partner preferences.
    partnerSettingManagerProvider = PartnerPreferencesFactory.create(partnerSettingManagerMembersInjector,
        provideOnAPICallFailureHelperProvider, restAdapterProvider);
    // Version checker injector.
    appUpgradeCheckMembersInjector = AppVersionCheckerMembersInjector.create(restAdapterProvider,
        providesUpgradeSharedPreferencesProvider);
    // Unscoped version checker.
    appUpgradeCheckProvider = AppVersionCheckerProvider.create(appUpgradeCheckMembersInjector);
    // Unscoped upgrade configuration.
    providesGHAppUpgradeConfigurationProvider = UpgradeConfigurationFactory.create(builder.gHReplacementModule);
    // Login injector takes twenty-one providers after its parent.
    loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginActivityWrapperMembersInjector, screenDataProvider,
        provideAuthManagerProvider, providePairingServiceProvider, gHSyncManagerProvider,
        consentManagerProvider, restAdapterProvider, userProfileManagerProvider, trackersManagerProvider,
        provideOnAPICallFailureHelperProvider, partnerSettingManagerProvider, cachedObservationDataProvider,
        provideConfigurationManagerProvider, provideNetworkManagerProvider, provideDeviceInfoProvider,
        provideDatabaseHelperProvider, appUpgradeCheckProvider, providesGHAppUpgradeConfigurationProvider,
        provideICPHelperProvider, trackersUpdateManagerProvider, countryOfResidenceManagerProvider,
        provideSharedPreferencesProvider);
    // User info update activity.
    updateMyPhilipsUserInfoActivityMembersInjector = UpdateMyPhilipsUserInfoActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        userProfileManagerProvider, DialogHelperFactory.getInstance(), provideAuthManagerProvider,
        provideSharedPreferencesProvider);
    // Create account adds nothing.
    createAccountActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    // Inspirational card needs Gson.
    inspirationalNewsfeedCardActivityMembersInjector = InspirationalNewsfeedCardActivityMembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideGsonProvider);
    // Educational card needs Gson.
    educationalNewsfeedCardActivityMembersInjector = EducationalNewsfeedCardActivityMembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideGsonProvider);
    // Feedback card needs Gson, chart data and device info.
    feedbackNewsfeedCardActivityMembersInjector = FeedbackNewsfeedCardActivityMembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideGsonProvider, chartProvider, provideDeviceInfoProvider);
    // Close account activity.
    closeAccountActivityMembersInjector = CloseAccountMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideAuthManagerProvider, trackersManagerProvider, DialogHelperFactory.getInstance(),
        provideDeviceInfoProvider, provideSHNCentralProvider);
    // Change password activity.
    changePasswordActivityMembersInjector = ChangePasswordActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideAuthManagerProvider, DialogHelperFactory.getInstance(),
        provideOnAPICallFailureHelperProvider);
    // Reset password activity.
    resetPasswordActivityMembersInjector = ResetPasswordActivity_MembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        DialogHelperFactory.getInstance(), provideOnAPICallFailureHelperProvider);
    // Menu injector adds trackers and settings to toolbar members.
    moonshotWithMenuActivityMembersInjector = MenuActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        trackersManagerProvider, settingManagerProvider);
    // Main wrapper reuses menu members.
    mainActivityWrapperMembersInjector = MembersInjectors.delegatingTo(moonshotWithMenuActivityMembersInjector);
    // Target goal presenter injector.
    defaultTrackSetterMembersInjector = TargetGoalPresenterMembersInjector.create(provideAuthManagerProvider,
        screenDataProvider, restAdapterProvider);
    // Unscoped target goal presenter.
    defaultTrackSetterProvider = TargetGoalPresenterFactory.create(defaultTrackSetterMembersInjector);
    // Main activity needs the presenter.
    mainActivityMembersInjector = MainActivity_MembersInjector.create(mainActivityWrapperMembersInjector,
        screenDataProvider, partnerSettingManagerProvider, provideBusProvider, defaultTrackSetterProvider,
        provideSharedPreferencesProvider, trackersManagerProvider, settingManagerProvider);
    // Manual tracker preferences injector.
    manualTrackerMemoryMembersInjector = ManualTrackerPrefsMembersInjector.create(provideSharedPreferencesProvider,
        provideAuthManagerProvider);
    // Scoped manual tracker preferences.
    manualTrackerMemoryProvider = ScopedProvider.create(ManualTrackerPrefsFactory.create(manualTrackerMemoryMembersInjector));
    // Manual tracker activity needs them.
    manualTrackerActivityMembersInjector = ManualTrackerActivityMembersInjector.create(deviceAutoTrackingActivityMembersInjector,
        manualTrackerMemoryProvider, provideAuthManagerProvider, DialogHelperFactory.getInstance());
    // Firmware upgrade activity.
    firmwareUpgradeActivityMembersInjector = FirmwareUpgradeActivityInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        provideSharedPreferencesProvider, provideMoonshineTrackerProvider, provideMoonlightTrackerProvider);
    // Moonshine settings activity.
    moonshineTrackerSettingsActivityMembersInjector = MoonshineTrackerSettingsMembersInjector.create(moonshotWithToolbarSlidingActivityMembersInjector,
        provideMoonshineTrackerProvider, trackersManagerProvider, provideDeviceInfoProvider,
        DialogHelperFactory.getInstance(), providePairingConfigurationProvider);
    // Goal activity adds nothing.
    goalActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    // Goal form activity adds nothing.
    goalFormActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
    // About activity adds nothing.
    aboutActivityMembersInjector = MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
  }

  /**
   * Implements MoonshotAppDaggerComponent by keeping one MembersInjector or Provider field per
   * binding. initialize2 assigns these fields from the Builder's modules and from fields assigned
   * before it runs.
   */
  // Wires the injectors and providers for activities, fragments, goals, dashboard and detail screens.
  private void initialize2(final Builder builder) {
    // Account not verified activity.
    this.accountNotVerifiedActivityMembersInjector =
        AccountNotVerifiedActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    // Update existing account activity.
    this.updateExistingAccountActivityMembersInjector =
        UpdateExistingAccountActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            userProfileManagerProvider,
            DialogHelperFactory.getInstance(),
            provideAuthManagerProvider);

    // Scoped sync state holder.
    this.provideFullSyncProgressHandlerProvider =
        dagger.internal.ScopedProvider.create(SyncStateHolderFactory.create(builder.gHReplacementModule));

    // GH add tracker needs the sync state holder.
    this.gHAddTrackerActivityMembersInjector =
        GHAddTrackerActivityMembersInjector.create(
            addTrackerActivityMembersInjector,
            countryOfResidenceManagerProvider,
            provideFullSyncProgressHandlerProvider,
            provideBusProvider,
            screenDataProvider,
            defaultTrackSetterProvider);

    // Terms activity needs the legal URL store.
    this.termsPrivacyFullScreenActivityMembersInjector =
        TermsPrivacyFullScreenActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector, configJsonProvider);

    // Graph info card adds nothing.
    this.graphInfoCardActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithoutToolbarCancelActivityMembersInjector);

    // My data details activity adds nothing.
    this.myDataDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);

    // Details info activity.
    this.myDataDetailsInfoActivityMembersInjector =
        MyDataDetailsInfoActivityInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    // Allianz consent activity.
    this.allianzConsentActivityMembersInjector =
        AllianzConsentActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            partnerSettingManagerProvider,
            provideAuthManagerProvider);

    // Allianz coach consent activity.
    this.allianzCoachConsentActivityMembersInjector =
        AllianzCoachConsentActivityInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector,
            provideNetworkManagerProvider,
            provideAuthManagerProvider,
            partnerSettingManagerProvider);

    // Tracker settings activity.
    this.trackerSettingsActivityMembersInjector =
        TrackerSettingsActivity_MembersInjector.create(
            moonshotWithToolbarSlidingActivityMembersInjector,
            provideTrackerManagerSharedPreferencesProvider,
            trackersManagerProvider,
            provideDeviceInfoProvider,
            DialogHelperFactory.getInstance());

    // Pairing unsuccessful activity.
    this.pairingUnsuccessfulActivityMembersInjector =
        PairingUnsuccessfulActivityMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector, provideBusProvider);

    // Remove tracker activity.
    this.removeTrackerActivityMembersInjector =
        RemoveTrackerActivity_MembersInjector.create(
            moonshotWithToolbarSlidingActivityMembersInjector,
            utilityProvider,
            HelperProvider.provider(),
            provideBusProvider);

    // Open source licences activity.
    this.openSourceLicensesActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithoutToolbarCancelActivityMembersInjector);

    // App preferences injector.
    this.pushNotificationPreferenceManagerMembersInjector =
        AppPreferencesMembersInjector.create(provideSharedPreferencesProvider);

    // Unscoped app preferences.
    this.pushNotificationPreferenceManagerProvider =
        AppPreferencesFactory.create(pushNotificationPreferenceManagerMembersInjector);

    // Manage notifications needs app preferences.
    this.manageNotificationsActivityMembersInjector =
        ManageNotificationsActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideAuthManagerProvider,
            pushNotificationPreferenceManagerProvider,
            DialogHelperFactory.getInstance(),
            provideDeviceInfoProvider);

    // Send consent activity.
    this.sendConsentActivityMembersInjector =
        SendConsentActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            userProfileManagerProvider,
            restAdapterProvider,
            DialogHelperFactory.getInstance(),
            provideAuthManagerProvider,
            consentManagerProvider,
            configJsonProvider);

    // Progress firmware fragment on a noOp parent.
    this.progressUpdateFirmwareFragmentMembersInjector =
        ProgressUpdateFirmwareFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            trackersUpdateManagerProvider);

    // Onboarding fragment adds nothing.
    this.onBoardFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Onboarding page fragment adds nothing.
    this.onBoardPageFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Device pairing fragment.
    this.devicePairingFragmentMembersInjector =
        DevicePairingFragmentMembersInjector.create(
            moonshotFragmentMembersInjector, pairedScreenResourcesProvider);

    // Scoped measurement mapping.
    this.deviceObservationProvider =
        dagger.internal.ScopedProvider.create(MeasurementMappingFactory.getInstance());

    // Device paired fragment needs the mapping.
    this.devicePairedFragmentMembersInjector =
        DevicePairedFragmentMembersInjector.create(
            moonshotFragmentMembersInjector,
            deviceObservationProvider,
            provideMoonshineTrackerProvider,
            provideMoonlightTrackerProvider,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    // Standard paired fragment reuses it.
    this.standardDevicePairedFragmentMembersInjector =
        MembersInjectors.delegatingTo(devicePairedFragmentMembersInjector);

    // BPM paired fragment reuses it.
    this.bpmDevicePairedFragmentMembersInjector =
        MembersInjectors.delegatingTo(devicePairedFragmentMembersInjector);

    // Scale measurement fragment adds nothing.
    this.takeScaleMeasurementFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Insert user data fragment.
    this.insertUserDataFragmentMembersInjector =
        InsertUserDataFragmentMembersInjector.create(
            moonshotFragmentMembersInjector, pairedScreenResourcesProvider);

    // Scale paired fragment chains to it.
    this.scaleDevicePairedFragmentMembersInjector =
        ScaleDevicePairedFragmentMembersInjector.create(
            devicePairedFragmentMembersInjector, provideDeviceInfoProvider);

    // Navigation drawer fragment.
    this.navigationDrawerFragmentMembersInjector =
        NavigationDrawerFragmentInjector.create(
            MembersInjectors.noOp(),
            screenDataProvider,
            trackersManagerProvider,
            provideAuthManagerProvider);

    // Tracker goals remover injector.
    this.deviceRemovedListenerMembersInjector =
        TrackerGoalsRemoverInjector.create(
            provideBusProvider,
            screenDataProvider,
            trackersManagerProvider,
            restAdapterProvider,
            provideAuthManagerProvider);

    // Unscoped tracker goals remover.
    this.deviceRemovedListenerProvider =
        TrackerGoalsRemoverProvider.create(deviceRemovedListenerMembersInjector);

    // Settings fragment with eleven providers.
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

    // Progress dialog fragments reuse base fragment members.
    this.moonshotWithProgressDialogFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Header injector on the shared proxy.
    this.com_philips_moonshot_my_target_ui_fragment_Proxy.headerFragmentInjector =
        MembersInjectors.delegatingTo(moonshotWithProgressDialogFragmentMembersInjector);

    // Scoped energy estimator.
    this.bMRAlgorithmProvider =
        dagger.internal.ScopedProvider.create(EnergyEstimatorFactory.instance());

    // Body metrics injector.
    this.healthDataCalculatorMembersInjector =
        BodyMetricsCalculatorMembersInjector.create(
            provideDeviceInfoProvider, bMRAlgorithmProvider);

    // Unscoped body metrics calculator.
    this.healthDataCalculatorProvider =
        BodyMetricsCalculatorFactory.create(healthDataCalculatorMembersInjector);

    // Goal form fragment.
    this.goalFormFragmentMembersInjector =
        GoalFormFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.headerFragmentInjector,
            provideAuthManagerProvider,
            healthDataCalculatorProvider,
            provideDatabaseHelperProvider);

    // Lose weight fragment.
    this.loseWeightFragmentMembersInjector =
        LoseWeightFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.headerFragmentInjector,
            healthDataCalculatorProvider,
            provideDeviceInfoProvider,
            provideDatabaseHelperProvider,
            provideAuthManagerProvider,
            screenDataProvider,
            trackersManagerProvider);

    // Unscoped main Handler.
    this.provideMainHandlerProvider =
        CommonAppUtilsModule_ProvideMainHandlerFactory.create(builder.gHAppUtilsModule);

    // Request runner injector.
    this.databaseCallerMembersInjector =
        DatabaseTargetMembersInjector.create(provideMainHandlerProvider);

    // Unscoped request runner.
    this.databaseCallerProvider =
        DatabaseTargetFactory.create(databaseCallerMembersInjector);

    // Scoped age calculator.
    this.provideUserAgeCalculatorProvider =
        dagger.internal.ScopedProvider.create(
            CommonAppUtilsModule_ProvideUserAgeCalculatorFactory.create(
                builder.gHAppUtilsModule, provideSystemDateProvider));

    // Track type adapter injector.
    this.targetsListAdapterMembersInjector =
        TrackTypeAdapterMembersInjector.create(
            MembersInjectors.noOp(), trackersManagerProvider);

    // Unscoped adapter.
    this.targetsListAdapterProvider =
        TrackTypeAdapterFactory.create(targetsListAdapterMembersInjector);

    // My target fragment.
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

    // Active level list fragment.
    this.getActiveLevelListFragmentMembersInjector =
        GetActiveLevelListFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.headerFragmentInjector,
            provideAuthManagerProvider,
            screenDataProvider);

    // Goal progress fragment.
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

    // Lose weight goal fragment.
    this.loseWeightGoalProgressFragmentMembersInjector =
        LoseWeightGoalFragmentMembersInjector.create(
            goalProgressFragmentMembersInjector,
            provideDeviceInfoProvider,
            chartProvider,
            databaseCallerProvider,
            provideDatabaseHelperProvider,
            userProfileManagerProvider,
            provideUserAgeCalculatorProvider);

    // Activity increase fragment.
    this.getActiveGoalProgressFragmentMembersInjector =
        ActivityIncreaseFragmentInjector.create(
            goalProgressFragmentMembersInjector, provideAuthManagerProvider);

    // Sign binder injector.
    this.dashboardSignViewBinderMembersInjector =
        DaySignBinderMembersInjector.create(screenDataProvider);

    // Unscoped sign binder.
    this.dashboardSignViewBinderProvider =
        DaySignBinderFactory.create(
            dashboardSignViewBinderMembersInjector,
            manualTrackerMemoryProvider,
            provideDeviceInfoProvider);

    // Unscoped sign animator.
    this.signViewAnimationPresenterProvider =
        SignAnimatorFactory.create(dashboardSignViewBinderProvider, cachedObservationDataProvider);

    // Dashboard fragment.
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

    // Dashboard page fragments reuse base members.
    this.dashboardChildFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Scoped view pool.
    this.dashboardViewPoolProvider =
        dagger.internal.ScopedProvider.create(DayViewPoolFactory.create(MembersInjectors.<DayViewPool>noOp()));

    // List builder injector.
    this.dynamicDashboardBuilderMembersInjector =
        ObservationListBuilder_MembersInjector.create(
            screenDataProvider, trackersManagerProvider, manualTrackerMemoryProvider);

    // Unscoped list builder.
    this.dynamicDashboardBuilderProvider =
        ObservationListBuilderProvider.newProvider(dynamicDashboardBuilderMembersInjector);

    // Day dashboard takes fourteen providers after its parent.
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

    // Month dashboard.
    this.dashboardMonthFragmentMembersInjector =
        DashboardMonthFragmentInjector.create(
            dashboardChildFragmentMembersInjector,
            dynamicDashboardBuilderProvider,
            cachedObservationDataProvider);

    // Track habits fragment.
    this.trackingGoalProgressFragmentMembersInjector =
        TrackHabitsFragmentMembersInjector.create(
            goalProgressFragmentMembersInjector,
            observationDataProvider,
            provideDeviceInfoProvider);

    // Weight goal dialog.
    this.loseWeightDialogMembersInjector =
        WeightGoalAlertDialogMembersInjector.create(
            MembersInjectors.noOp(), provideDeviceInfoProvider);

    // Sign-view injector must follow the header injector it chains to.
    this.com_philips_moonshot_my_target_ui_fragment_Proxy.signViewFragmentInjector =
        SignViewFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.headerFragmentInjector,
            databaseCallerProvider,
            provideDatabaseHelperProvider,
            userProfileManagerProvider,
            provideAuthManagerProvider,
            provideUserAgeCalculatorProvider,
            DialogHelperFactory.getInstance(),
            trackersManagerProvider);

    // Lose weight confirm fragment.
    this.loseWeightSignViewFragmentMembersInjector =
        LoseWeightConfirmFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.signViewFragmentInjector,
            settingManagerProvider,
            provideDeviceInfoProvider);

    // Active level sign fragment.
    this.getActiveSignViewFragmentMembersInjector =
        ActiveLevelSignFragmentInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.signViewFragmentInjector,
            settingManagerProvider,
            provideAuthManagerProvider,
            provideDeviceInfoProvider);

    // My habits sign fragment.
    this.trackingGoalSignViewFragmentMembersInjector =
        MyHabitsSignViewFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.signViewFragmentInjector,
            observationDataProvider,
            provideDeviceInfoProvider,
            settingManagerProvider);

    // Message fragment.
    this.messageFragmentMembersInjector =
        MessageFragmentMembersInjector.create(
            com_philips_moonshot_my_target_ui_fragment_Proxy.headerFragmentInjector, screenDataProvider);

    // Goal summary adds nothing.
    this.goalSummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // Profile fragment.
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

    // Newsfeed fragment.
    this.newsfeedFragmentMembersInjector =
        NewsfeedFragmentInjector.create(
            moonshotFragmentMembersInjector,
            provideAuthManagerProvider,
            provideGsonProvider,
            pushNotificationPreferenceManagerProvider,
            provideDeviceInfoProvider,
            provideOnAPICallFailureHelperProvider,
            countryOfResidenceManagerProvider);

    // Detail fragment base.
    this.myDataDetailsFragmentMembersInjector =
        MyDataDetailsFragmentMembersInjector.create(
            moonshotFragmentMembersInjector, provideDeviceInfoProvider);

    // Heart rate fragment.
    this.heartRateFragmentMembersInjector =
        HeartRateFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector,
            chartProvider,
            hRZonesDataProvider,
            zoomLevelDataProvider,
            provideDeviceInfoProvider);

    // Blood pressure fragment.
    this.bloodPressureFragmentMembersInjector =
        BloodPressureFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Weight fragment.
    this.weightFragmentMembersInjector =
        WeightFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Calorie intake fragment.
    this.nutritionFragmentMembersInjector =
        CalorieIntakeFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Sleep phase fragment.
    this.sleepFragmentMembersInjector =
        SleepPhaseFragmentInjector.create(
            myDataDetailsFragmentMembersInjector,
            trackersManagerProvider,
            cachedObservationDataProvider);

    // Resting heart rate fragment.
    this.restingHeartRateFragmentMembersInjector =
        RestingHeartRateFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Heart rate recovery fragment.
    this.heartRateRecoveryFragmentMembersInjector =
        HeartRateRecoveryFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Body fat fragment.
    this.bodyFatFragmentMembersInjector =
        BodyFatFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Calorie burn fragment.
    this.totalCaloriesFragmentMembersInjector =
        CalorieBurnFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Active minutes fragment.
    this.activeMinutesFragmentMembersInjector =
        ActiveMinutesFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Active calories fragment.
    this.activeCaloriesFragmentMembersInjector =
        DetailsFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Steps fragment.
    this.stepsFragmentMembersInjector =
        StepsFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Sleep duration fragment.
    this.timeSleptFragmentMembersInjector =
        SleepDurationFragment_MembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Sleep efficiency fragment.
    this.sleepEfficiencyFragmentMembersInjector =
        SleepEfficiencyFragmentInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Falling asleep fragment.
    this.fallingAsleepFragmentMembersInjector =
        FallingAsleepFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // BMI fragment.
    this.bMIFragmentMembersInjector =
        BmiFragmentMembersInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Scoped picture file creator.
    this.provideFilesGeneratorProvider =
        dagger.internal.ScopedProvider.create(
            CommonAppUtilsModule_ProvideFilesGeneratorFactory.create(builder.gHAppUtilsModule));

    // Scoped picture picker.
    this.providePictureProvider =
        dagger.internal.ScopedProvider.create(
            CommonAppUtilsModule_ProvidePictureProviderFactory.create(
                builder.gHAppUtilsModule, provideFilesGeneratorProvider));

    // Scoped picture rotator.
    this.providePictureRotateProvider =
        dagger.internal.ScopedProvider.create(
            CommonAppUtilsModule_ProvidePictureRotateFactory.create(
                builder.gHAppUtilsModule, provideDeviceInfoProvider));

    // Scoped picture cropper.
    this.providePictureCropperProvider =
        dagger.internal.ScopedProvider.create(
            CommonAppUtilsModule_ProvidePictureCropperFactory.create(
                builder.gHAppUtilsModule, provideDeviceInfoProvider));
  }

  // Dagger component that wires the members injectors and providers for the app's screens,
  // services, receivers and views.
  // Creates the account, help, food logging, sync, form and profile injectors and the
  // providers they depend on.
  private void initialize3(Builder builder) {
    // Personal info fragment.
    personalInfoFragmentMembersInjector = com.philips.moonshot.create_account.state.PersonalInfoFragmentInjector.create(MembersInjectors.noOp(),
        providePictureProvider, providePictureRotateProvider, providePictureCropperProvider);
    // DialogHelperFactory.getInstance() is called separately for each injector that needs it rather
    // than stored in a field.
    getConsentFragmentMembersInjector = com.philips.moonshot.create_account.state.GetConsentFragmentMembersInjector.create(MembersInjectors.noOp(),
        provideOnAPICallFailureHelperProvider, provideNetworkManagerProvider, provideDeviceInfoProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.getInstance(), consentManagerProvider);
    // Account info fragment.
    accountInfoFragmentMembersInjector = com.philips.moonshot.create_account.state.AccountInfoFragmentInjector.create(MembersInjectors.noOp(),
        provideOnAPICallFailureHelperProvider, provideNetworkManagerProvider, provideDeviceInfoProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.getInstance(), restAdapterProvider);
    // Verification info fragment.
    verificationInfoFragmentMembersInjector = com.philips.moonshot.create_account.state.VerificationInfoFragmentInjector.create(MembersInjectors.noOp(),
        provideOnAPICallFailureHelperProvider, provideNetworkManagerProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.getInstance());
    // Scoped local profile repository.
    provideUserProfileProvider = ScopedProvider.create(com.philips.moonshot.demo.UserProfileProviderFactory.create(builder.gHReplacementModule,
        userProfileManagerProvider));
    // Chat fragment.
    chatFragmentMembersInjector = com.philips.moonshot.help.fragment.ChatFragmentMembersInjector.create(moonshotFragmentMembersInjector,
        provideAuthManagerProvider, provideUserProfileProvider, com.philips.moonshot.help.parser.MessageTextParserFactory.getInstance(),
        provideChatAdapterProvider);
    // Scoped feature toggle.
    provideHelpConfigurationProvider = ScopedProvider.create(com.philips.moonshot.demo.AppSettingsFactory.create(builder.gHReplacementModule));
    // Help fragment.
    helpFragmentMembersInjector = com.philips.moonshot.help.fragment.HelpFragmentMembersInjector.create(MembersInjectors.noOp(),
        countryOfResidenceManagerProvider, provideHelpConfigurationProvider, provideDeviceInfoProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.getInstance());
    // Temperature fragment.
    temperatureFragmentMembersInjector = com.philips.moonshot.my_data.fragment.TemperatureFragment_MembersInjector.create(myDataDetailsFragmentMembersInjector,
        chartProvider, provideDeviceInfoProvider);
    // VO2 max fragment.
    vO2MaxFragmentMembersInjector = Vo2MaxFragment_MembersInjector.create(myDataDetailsFragmentMembersInjector, chartProvider,
        provideDeviceInfoProvider, countryOfResidenceManagerProvider);
    // Scoped date dialog.
    provideMealDateDialogPickerProvider = ScopedProvider.create(AppModule_ProvideDateSelectionDialogFactory.create(builder.gHReplacementModule,
        provideSystemDateProvider, provideAuthManagerProvider, userProfileManagerProvider));
    // Search list preferences injector.
    searchScreenManagerMembersInjector = com.philips.moonshot.food_logging.nutrition.SearchListPreferencesInjector.create(provideSharedPreferencesProvider);
    // Unscoped search list preferences.
    searchScreenManagerProvider = com.philips.moonshot.food_logging.nutrition.SearchListPreferencesFactory.create(searchScreenManagerMembersInjector);
    // Food diary fragment.
    foodDiaryFragmentMembersInjector = EditMealFragmentMembersInjector.create(MembersInjectors.noOp(), provideMealDateDialogPickerProvider,
        userProfileManagerProvider, provideSystemDateProvider, provideDatabaseHelperProvider,
        foodLoggingManagerProvider, provideBusProvider, searchScreenManagerProvider);
    // Food search fragment.
    foodSearchFragmentMembersInjector = com.philips.moonshot.food_logging.fragment_search.FoodSearchFragmentMembersInjector.create(moonshotFragmentMembersInjector,
        restAdapterProvider, provideDatabaseHelperProvider, provideBusProvider, searchScreenManagerProvider);
    // Autocomplete fragment.
    foodSearchSubFragmentAutocompleteMembersInjector = com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragmentInjector.create(MembersInjectors.noOp(),
        foodLoggingAPIParameterCreatorProvider, restAdapterProvider, provideAuthManagerProvider);
    // Search results fragment.
    foodSearchSubFragmentSearchFoodsMembersInjector = com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchFragmentMembersInjector.create(MembersInjectors.noOp(),
        foodLoggingAPIParameterCreatorProvider, restAdapterProvider, provideAuthManagerProvider,
        searchScreenManagerProvider);
    // Suggestions fragment.
    foodSearchSubFragmentSuggestionsMembersInjector = com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchPresenterInjector.create(MembersInjectors.noOp(),
        provideDatabaseHelperProvider, searchScreenManagerProvider);
    // Edit meal fragment.
    updateMealFragmentMembersInjector = FavouriteMealFragmentInjector.create(MembersInjectors.noOp(), foodLoggingManagerProvider, provideBusProvider);
    // Base single food item injector.
    baseSingleFoodItemFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.FragmentMembersInjector.create(MembersInjectors.noOp(),
        foodLoggingManagerProvider);
    // Add single food item fragment.
    addSingleFoodItemFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragmentInjector.create(baseSingleFoodItemFragmentMembersInjector,
        foodLoggingManagerProvider, provideBusProvider);
    // Edit food item fragment.
    editSingleFoodItemFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.EditFragmentInjector.create(baseSingleFoodItemFragmentMembersInjector,
        provideBusProvider);
    // Favourite meal fragment.
    favouriteMealFragmentMembersInjector = FavouriteMealFragmentMembersInjector.create(MembersInjectors.noOp(), foodLoggingManagerProvider, provideBusProvider);
    // Add previous meal fragment.
    addPreviousMealFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.MealEditFragmentInjector.create(MembersInjectors.noOp(),
        foodLoggingManagerProvider, provideBusProvider);
    // Available firmware fragment.
    availableUpdateFirmwareFragmentMembersInjector = com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragmentInjector.create(MembersInjectors.noOp(),
        provideSharedPreferencesProvider, provideDeviceInfoProvider, com.philips.moonshot.common.ui.dialog.DialogHelperFactory.getInstance());
    // Scoped sync state notifier.
    provideMonitorSyncProgressHandleProvider = ScopedProvider.create(SyncStateNotifierFactory.create(builder.gHReplacementModule));
    // Diagnostics injector.
    deviceDiagnosticsManagerMembersInjector = com.philips.moonshot.diagnostics.DeviceDiagnosticsMembersInjector.create(provideICPHelperProvider,
        provideTrackerManagerSharedPreferencesProvider, provideAuthManagerProvider, provideGsonProvider,
        trackersManagerProvider);
    // Unscoped diagnostics.
    deviceDiagnosticsManagerProvider = com.philips.moonshot.diagnostics.DeviceDiagnosticsProvider.create(deviceDiagnosticsManagerMembersInjector);
    // Full sync service with fifteen providers.
    fullSyncServiceMembersInjector = com.philips.moonshot.sync.FullSyncServiceMembersInjector.create(MembersInjectors.noOp(), provideAuthManagerProvider,
        provideDeviceInfoProvider, provideNetworkManagerProvider, provideDatabaseHelperProvider,
        provideGsonProvider, provideBusProvider, provideMonitorSyncProgressHandleProvider,
        provideFullSyncProgressHandlerProvider, trackersManagerProvider, provideOnAPICallFailureHelperProvider,
        deviceDiagnosticsManagerProvider, provideSystemDateProvider, foodLoggingAPIParameterCreatorProvider,
        foodLoggingManagerProvider, provideSharedPreferencesProvider);
    // Processor factory injector.
    sHNLogToDatabaseConverterProviderMembersInjector = com.philips.moonshot.device_interactions.processing.ProcessorFactoryMembersInjector.create(provideMoonshineTrackerProvider,
        provideMoonlightTrackerProvider, provideDatabaseHelperProvider);
    // Unscoped processor factory.
    sHNLogToDatabaseConverterProvider = com.philips.moonshot.device_interactions.processing.ProcessorFactoryProvider.create(sHNLogToDatabaseConverterProviderMembersInjector);
    // Scoped meal energy planner.
    provideMealSizeCalculatorProvider = ScopedProvider.create(com.philips.moonshot.demo.MealEnergyPlannerFactory.create(builder.gHAppUtilsModule));
    // Monitor sync service with sixteen providers.
    monitorSyncServiceMembersInjector = com.philips.moonshot.device_interactions.MonitorSyncServiceMembersInjector.create(MembersInjectors.noOp(),
        trackersManagerProvider, trackersUpdateManagerProvider, provideAuthManagerProvider,
        provideDatabaseHelperProvider, provideSHNCentralProvider, provideMonitorSyncProgressHandleProvider,
        userProfileProvider, provideTrackerManagerSharedPreferencesProvider, sHNLogToDatabaseConverterProvider,
        provideBusProvider, deviceDiagnosticsManagerProvider, provideMoonshineTrackerProvider,
        provideMoonlightTrackerProvider, restAdapterProvider, provideMealSizeCalculatorProvider);
    // Firmware update service.
    firmwareUpdateServiceMembersInjector = com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateServiceInjector.create(MembersInjectors.noOp(),
        trackersUpdateManagerProvider, trackersManagerProvider, provideTrackerManagerSharedPreferencesProvider,
        provideSharedPreferencesProvider);
    // Registration service.
    moonshotRegistrationIntentServiceMembersInjector = com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentServiceMembersInjector.create(MembersInjectors.noOp(),
        pushNotificationPreferenceManagerProvider, countryOfResidenceManagerProvider);
    // Locale change service with eleven providers.
    localeChangeServiceMembersInjector = com.philips.moonshot.user_management.service.LocaleChangeServiceMembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider, provideDeviceInfoProvider, provideAuthManagerProvider,
        dashboardChartProvider, configJsonProvider, provideBusProvider, restAdapterProvider,
        provideMoonshineTrackerProvider, trackersManagerProvider, provideSharedPreferencesProvider,
        provideMoonlightTrackerProvider);
    // Aggregator service.
    observationsAggregatorServiceMembersInjector = com.philips.moonshot.common.observation.aggregation.AggregatorServiceInjector.create(MembersInjectors.noOp(),
        provideDatabaseHelperProvider, provideTrackerManagerSharedPreferencesProvider,
        userProfileManagerProvider, healthDataCalculatorProvider, provideUserAgeCalculatorProvider,
        trackersManagerProvider, provideAuthManagerProvider);
    // Boot receiver.
    bootReceiverMembersInjector = com.philips.moonshot.sync.BootReceiverInjector.create(MembersInjectors.noOp(), provideSyncManagerProvider);
    // Network change receiver.
    networkChangeReceiverMembersInjector = com.philips.moonshot.network.NetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(),
        provideSyncManagerProvider, provideBusProvider, provideDeviceInfoProvider);
    // Form row separator.
    formRowSeparatorMembersInjector = com.philips.moonshot.common.ui.form.element.FormRowSeparatorMembersInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    // Scoped Base64 converter.
    provideImageBase64ConverterProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideImageBase64ConverterFactory.create(builder.gHAppUtilsModule));
    // Editable circle image view.
    editableCircleImageViewMembersInjector = com.philips.moonshot.common.ui.EditableCircleImageView_MembersInjector.create(MembersInjectors.noOp(),
        provideImageBase64ConverterProvider, provideDeviceInfoProvider, providePictureProvider);
    // Height form element.
    heightValueFormElementMembersInjector = com.philips.moonshot.common.ui.form.element.value.HeightValueFormElementInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    // Weight form element.
    weightValueFormElementMembersInjector = com.philips.moonshot.common.ui.form.element.value.WeightValueFormElementInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    // Form unit element.
    formUnitMembersInjector = com.philips.moonshot.common.ui.form.element.FormUnitElementMembersInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    // Newsfeed header view.
    newsfeedHeaderViewMembersInjector = com.philips.moonshot.newsfeed.ui.NewsfeedHeaderViewInjector.create(MembersInjectors.noOp(),
        countryOfResidenceManagerProvider);
    // User profile form.
    userProfileFormMembersInjector = com.philips.moonshot.user_management.ui.UserProfileFormMembersInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    // View profile presenter.
    viewProfileFragmentStateMembersInjector = com.philips.moonshot.profile.presenter.ViewProfilePresenterMembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider);
    // Edit profile presenter.
    editProfileFragmentStateMembersInjector = com.philips.moonshot.profile.presenter.EditProfilePresenterMembersInjector.create(MembersInjectors.noOp(),
        providePictureProvider, providePictureCropperProvider, providePictureRotateProvider,
        userProfileManagerProvider);
    // Create profile presenter.
    submitProfileFragmentStateMembersInjector = com.philips.moonshot.profile.presenter.CreateProfilePresenterMembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider, provideDatabaseHelperProvider, com.philips.moonshot.common.ui.dialog.DialogHelperFactory.getInstance(),
        provideMealSizeCalculatorProvider);
    // Daily observation request.
    dashboardDataAPICallMembersInjector = com.philips.moonshot.dashboard.loader.DailyObservationRequestMembersInjector.create(MembersInjectors.noOp(),
        observationDataStoreManagerProvider);
    // Date form binder.
    dateValueFormElementBinderMembersInjector = com.philips.moonshot.common.ui.form.binding.DateFormBinderMembersInjector.create(provideUserAgeCalculatorProvider,
        provideSystemDateProvider);
    // FAQ activity.
    faqActivityMembersInjector = com.philips.moonshot.help.activity.FaqActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        configJsonProvider, provideHelpConfigurationProvider);
    // Guides and manuals activity.
    guidesManualsActivityMembersInjector = com.philips.moonshot.help.activity.GuidesManualsActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideDeviceInfoProvider);
    // Consent tracker activity.
    consentTrackerActivityMembersInjector = com.philips.moonshot.pair_devices.ui.ConsentTrackerActivityMembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        trackersManagerProvider, provideDeviceInfoProvider, com.philips.moonshot.common.ui.dialog.DialogHelperFactory.getInstance());
    // Food logging activity.
    foodLoggingActivityMembersInjector = com.philips.moonshot.food_logging.activity.FoodLoggingActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideBusProvider);
    // Pairing service.
    pairingServiceMembersInjector = com.philips.moonshot.pair_devices.service.PairingServiceMembersInjector.create(MembersInjectors.noOp(),
        provideSHNCentralProvider, com.philips.moonshot.pair_devices.association.DeviceInfoLoaderFactory.getInstance());
    // BPM sync service.
    bPMAndScaleAndThermometerSyncServiceMembersInjector = com.philips.moonshot.device_interactions.BpmSyncServiceMembersInjector.create(MembersInjectors.noOp(),
        provideTrackerManagerSharedPreferencesProvider, trackersManagerProvider,
        sHNLogToDatabaseConverterProvider, provideBusProvider, provideSyncManagerProvider);
    // GCM listener service.
    moonshotGcmListenerServiceMembersInjector = com.philips.moonshot.gcm_notifications.MoonshotGcmListenerServiceMembersInjector.create(MembersInjectors.noOp(),
        provideAppLifecycleManagerProvider);
    // JPush receiver.
    moonshotJpushListenerReceiverMembersInjector = com.philips.moonshot.jpush_notifications.JpushReceiverMembersInjector.create(MembersInjectors.noOp(),
        provideAppLifecycleManagerProvider);
    // Scoped range splitter.
    provideDateRangeProvider = ScopedProvider.create(com.philips.moonshot.demo.WeeklyRangeSplitterFactory.create(builder.gHReplacementModule));
    // Edit reading activity.
    editReadingActivityMembersInjector = com.philips.moonshot.my_data.activity.EditReadingActivityInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideAuthManagerProvider, restAdapterProvider, provideDateRangeProvider);
    // Edit reading adapter.
    editReadingAdapterMembersInjector = com.philips.moonshot.my_data.adapter.EditReadingAdapterInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    // Allianz offboarded activity.
    allianzOffBoardedActivityMembersInjector = com.philips.moonshot.partner.activity.AllianzOffBoardedActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideNetworkManagerProvider, provideAuthManagerProvider, partnerSettingManagerProvider);
    // Encrypted preferences injector.
    securePreferencesMembersInjector = com.philips.moonshot.common.prefs.EncryptedPreferencesMembersInjector.create(provideEncryptionManagerProvider);
  }

  /**
   * Last wiring step.
   */
  private void initialize4(final Builder builder) {

    // Unscoped metrics reader.
    this.myDataListProvider =
        FullMetricsReaderFactory.create(
            MembersInjectors.<FullMetricsReader>noOp(), MetricStoreFactory.getInstance());

    // Summary presenter injector.
    this.listValueProviderMembersInjector =
        SummaryPresenterMembersInjector.create(observationDataProvider, provideDeviceInfoProvider);

    // Unscoped summary presenter.
    this.listValueProvider =
        SummaryPresenterFactory.create(listValueProviderMembersInjector, provideContextProvider1);

    // List adapter injector.
    this.mainMyDataListAdapterMembersInjector =
        MainMyDataListAdapterInjector.create(
            MembersInjectors.noOp(),
            myDataListProvider,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    // Unscoped list adapter.
    this.mainMyDataListAdapterProvider =
        MainMyDataListAdapterFactory.create(
            mainMyDataListAdapterMembersInjector,
            myDataListProvider,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    // My data fragment.
    this.myDataFragmentMembersInjector =
        MyDataFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            myDataListProvider,
            listValueProvider,
            provideAuthManagerProvider,
            restAdapterProvider,
            mainMyDataListAdapterProvider);

    // Sedentary fragment.
    this.sedentaryFragmentMembersInjector =
        SedentaryFragmentInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Resting respiration fragment.
    this.restingRespirationFragmentMembersInjector =
        RestingRespirationFragmentInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    // Uploader injector.
    this.activitiesProviderMembersInjector =
        UploaderMembersInjector.create(
            provideAuthManagerProvider, provideDeviceInfoProvider, provideBusProvider);

    // Unscoped uploader.
    this.activitiesProvider = UploaderFactory.create(activitiesProviderMembersInjector);

    // Activities fragment.
    this.activitiesFragmentMembersInjector =
        ActivitiesFragmentMembersInjector.create(
            moonshotFragmentMembersInjector,
            provideAuthManagerProvider,
            provideBusProvider,
            activitiesProvider);

    // Meal energy planner injector.
    this.mealSizeCalculatorMembersInjector =
        MealEnergyPlannerMembersInjector.create(
            healthDataCalculatorProvider,
            provideUserAgeCalculatorProvider,
            provideAuthManagerProvider,
            restAdapterProvider,
            provideSharedPreferencesProvider,
            userProfileProvider);

    // Permission manager injector.
    this.permissionManagerMembersInjector =
        PermissionManagerMembersInjector.create(settingManagerProvider, provideDeviceInfoProvider);

    // How-to video fragments add nothing.
    this.howToVideoFragmentsMembersInjector = MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    // How-to video activity.
    this.howToVideoActivityMembersInjector =
        ToolbarActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector, screenDataProvider);

    // Marketing opt-in activity adds nothing.
    this.marketingOptExplanationActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithoutToolbarCancelActivityMembersInjector);

    // Coach activity.
    this.expCoachCoachActivityMembersInjector =
        ExpCoachCoachActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            partnerSettingManagerProvider,
            provideDeviceInfoProvider,
            DialogHelperFactory.getInstance(),
            provideAuthManagerProvider,
            restAdapterProvider,
            configJsonProvider);

    // Coach consent activity.
    this.expCoachConsentActivityMembersInjector =
        ExpCoachConsentActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideAuthManagerProvider,
            partnerSettingManagerProvider,
            DialogHelperFactory.getInstance());

    // Activation fragment.
    this.expCoachActivationFragmentMembersInjector =
        ActivationFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            partnerSettingManagerProvider,
            restAdapterProvider,
            configJsonProvider);

    // Consent fragment.
    this.expCoachConsentFragmentMembersInjector =
        ConsentFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            restAdapterProvider,
            configJsonProvider,
            partnerSettingManagerProvider);

    // Expired coach activity.
    this.expCoachExpiredActivityMembersInjector =
        ExpCoachExpiredActivityMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector,
            restAdapterProvider,
            provideAuthManagerProvider,
            provideNetworkManagerProvider,
            partnerSettingManagerProvider,
            configJsonProvider);

    // Subscription activity.
    this.expCoachSubscriptionActivityMembersInjector =
        ExpCoachSubscriptionActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector, restAdapterProvider, configJsonProvider);

    // App upgrade service.
    this.appUpgradeServiceMembersInjector =
        AppUpgradeServiceInjector.create(
            MembersInjectors.noOp(),
            provideAuthManagerProvider,
            provideNetworkManagerProvider,
            provideDatabaseHelperProvider,
            userProfileManagerProvider,
            configJsonProvider,
            provideSharedPreferencesProvider);

    // Verify SMS activity.
    this.verifySMSActivityMembersInjector =
        VerifySmsActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideOnAPICallFailureHelperProvider,
            DialogHelperFactory.getInstance(),
            provideSMSPreferencesManagerProvider,
            provideConfigurationManagerProvider);

    // Secret question input activity.
    this.secretQuestionInputActivityMembersInjector =
        SecretQuestionInputActivity_MembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            restAdapterProvider,
            provideDeviceInfoProvider,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    // Secret questions select adds nothing.
    this.secretQuestionsSelectActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);

    // Forgot password phone activity.
    this.forgotPasswordPhoneActivityMembersInjector =
        ForgotPasswordPhoneMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            restAdapterProvider,
            DialogHelperFactory.getInstance());

    // Forgot password secret answer activity.
    this.forgotPasswordSecretAnswerActivityMembersInjector =
        ForgotPasswordSecretAnswerActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            restAdapterProvider,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    // Forgot password verification activity.
    this.forgotPasswordVerificationActivityMembersInjector =
        ForgotPasswordVerificationActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideOnAPICallFailureHelperProvider,
            DialogHelperFactory.getInstance());

    // KOL card activity.
    this.kolNewsfeedCardActivityMembersInjector =
        KolNewsfeedCardActivityMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector, provideDeviceInfoProvider);

    // Newsfeed adapter injector.
    this.newsfeedCardRecyclerViewAdapterMembersInjector =
        NewsFeedAdapterMembersInjector.create(
            MembersInjectors.noOp(), provideDeviceInfoProvider);

    // Scoped IcpClientConfig.
    this.provideConfigurationParametersForKeyProvisioningProvider =
        dagger.internal.ScopedProvider.create(
            CommonAppUtilsModule_ProvideConfigurationParametersForKeyProvisioningFactory.create(
                builder.gHAppUtilsModule));

    // IcpClient injector.
    this.iCPHelperMembersInjector =
        IcpClientFactory.create(
            provideContextProvider1,
            settingManagerProvider,
            provideDeviceInfoProvider,
            provideConfigurationParametersForKeyProvisioningProvider);

    // Config injector wraps the IcpClient injector.
    this.gHICPHelperMembersInjector =
        ConfigMembersInjector.create(iCPHelperMembersInjector, provideAuthManagerProvider);

    // App upgrade receiver.
    this.appUpgradeReceiverMembersInjector =
        AppUpgradeReceiver_MembersInjector.create(
            MembersInjectors.noOp(), provideSharedPreferencesProvider);

    // Enter password activity.
    this.enterPasswordActivityMembersInjector =
        EnterPasswordMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideAuthManagerProvider,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    // Reset security questions activity.
    this.resetSecurityQuestionsActivityMembersInjector =
        ResetSecurityQuestionsActivity_MembersInjector.create(
            secretQuestionInputActivityMembersInjector, provideAuthManagerProvider);

    // General receiver.
    this.generalReceiverMembersInjector =
        GeneralReceiverMembersInjector.create(
            MembersInjectors.<GeneralReceiver>noOp(), screenDataProvider);

    // Voucher redeemer injector.
    this.redeemVoucherHelperMembersInjector =
        VoucherRedeemerMembersInjector.create(
            provideAuthManagerProvider, partnerSettingManagerProvider);

    // Contact customer care activity.
    this.contactCustomeCareActivityMembersInjector =
        ContactCustomerCareMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector, provideConfigurationManagerProvider);

    // Analytics consent activity.
    this.analyticsConsentActivityMembersInjector =
        AnalyticsConsentActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideSharedPreferencesProvider,
            userProfileManagerProvider);

    // Analytics consent web view adds nothing.
    this.analyticsConsentWebViewActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
  }


  /**
   * Returns the scoped Context.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }


  /**
   * Returns the scoped auth store.
   */
  @Override
  public AuthTokenStore provideAuthManger() {
    return provideAuthManagerProvider.get();
  }


  /**
   * Returns the scoped context holder.
   */
  @Override
  public WeakContextHolder provideActivityContextTracker() {
    return activityContextTrackerProvider.get();
  }


  /**
   * Nothing is injected.
   */
  @Override
  public void inject(CommonApplication target) {
    MembersInjectors.<CommonApplication>noOp().injectMembers(target);
  }


  /**
   * Base activity injection.
   */
  @Override
  public void inject(MoonshotBaseActivity target) {
    moonshotBaseActivityMembersInjector.injectMembers(target);
  }


  /**
   * Spice service injection.
   */
  @Override
  public void inject(CommonRetrofitSpiceService target) {
    commonRetrofitSpiceServiceMembersInjector.injectMembers(target);
  }


  /**
   * Toolbar activity injection.
   */
  @Override
  public void inject(MoonshotWithToolbarActivity target) {
    moonshotWithToolbarActivityMembersInjector.injectMembers(target);
  }


  /**
   * Auth store injection.
   */
  @Override
  public void inject(AuthTokenStore target) {
    authManagerMembersInjector.injectMembers(target);
  }


  /**
   * Pairing manager injection.
   */
  @Override
  public void inject(PairingManager target) {
    pairingServiceProviderMembersInjector.injectMembers(target);
  }


  /**
   * Nothing is injected.
   */
  @Override
  public void inject(InjectableHelper target) {
    MembersInjectors.<InjectableHelper>noOp().injectMembers(target);
  }


  /**
   * Force-upgrade fragment injection.
   */
  @Override
  public void inject(ForceUpgradeFragment target) {
    forceUpgradeFragmentMembersInjector.injectMembers(target);
  }


  /**
   * Force-upgrade activity injection.
   */
  @Override
  public void inject(ForceUpgradeActivity target) {
    forceUpgradeActivityMembersInjector.injectMembers(target);
  }


  /**
   * Nothing is injected.
   */
  public void inject(DataModelApplication target) {
    MembersInjectors.<DataModelApplication>noOp().injectMembers(target);
  }


  /**
   * User profile injection.
   */
  @Override
  public void inject(DBUserProfile target) {
    dBUserProfileMembersInjector.injectMembers(target);
  }


  /**
   * Returns the scoped sync scheduler.
   */
  public SyncAlarmScheduler provideSyncManager() {
    return provideSyncManagerProvider.get();
  }


  /**
   * Pairing application injection.
   */
  @Override
  public void inject(PairingComponentBaseApplication target) {
    pairingComponentBaseApplicationMembersInjector.injectMembers(target);
  }


  /**
   * Association manager injection.
   */
  @Override
  public void inject(AssociationManager target) {
    trackersAssociationManagerMembersInjector.injectMembers(target);
  }


  /**
   * No devices activity injection.
   */
  @Override
  public void inject(NoPhilipsDevicesActivity target) {
    noPhilipsDevicesActivityMembersInjector.injectMembers(target);
  }


  /**
   * Add tracker activity injection.
   */
  @Override
  public void inject(AddTrackerActivity target) {
    addTrackerActivityMembersInjector.injectMembers(target);
  }

    @Override
    public void inject(MoonTrackerAutoTrackingActivity activity) {
        moonTrackerAutoTrackingActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(ChooseWearingPositionActivityForMoonTrackers fragment) {
        chooseWearingPositionActivityForMoonTrackersMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(DominantHandActivity activity) {
        dominantHandActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(MoonTrackerSedentaryTimeActivity activity) {
        moonTrackerSedentaryTimeActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(MoonTrackerSettingBaseActivity activity) {
        moonTrackerSettingBaseActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(MoonlightTrackerSettingsActivity activity) {
        moonlightTrackerSettingsActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(MoonlightAlarmActivity activity) {
        moonlightAlarmActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(HelpAndFaqActivity activity) {
        helpAndFaqActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(MoonTrackerPairingBaseActivity activity) {
        moonTrackerPairingBaseActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(UserInstructionFragment fragment) {
        userInstructionFragmentMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(UserInputFragment fragment) {
        userInputFragmentMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(MilestoneFragment fragment) {
        milestoneFragmentMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(PairingBaseFragment fragment) {
        moonTrackerPairingBaseFragmentMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(NewPairingFragment fragment) {
        newPairingFragmentMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(ScreenManager fragment) {
        screenManagerMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(MoonSHNDeviceScannerInternal fragment) {
        moonSHNDeviceScannerInternalMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(DeviceDiscoveryService fragment) {
        deviceDiscoveryServiceMembersInjector.injectMembers(fragment);
    }


    @Override
    public void inject(MnsService fragment) {
        mnsServiceMembersInjector.injectMembers(fragment);
    }


    /**
     * ChartDependencies injection.
     */
    @Override
    public void inject(ChartDependencies fragment) {
        chartProviderMembersInjector.injectMembers(fragment);
    }


    /**
     * Nothing is injected.
     */
    public void inject(HelpBaseApplication application) {
        MembersInjectors.<HelpBaseApplication>noOp().injectMembers(application);
    }


    @Override
    public void inject(ContactUsActivity activity) {
        contactUsActivityMembersInjector.injectMembers(activity);
    }


    /**
     * Returns the scoped device info.
     */
    @Override
    public DeviceInfo provideDeviceInfoProvider() {
        return provideDeviceInfoProvider.get();
    }


    /**
     * Returns the scoped user profile repository.
     */
    @Override
    public UserProfileRepository provideUserProfileManager() {
        return userProfileManagerProvider.get();
    }


    /**
     * Returns the scoped database helper.
     */
    @Override
    public DatabaseHelper provideDatabaseHelper() {
        return provideDatabaseHelperProvider.get();
    }


    /**
     * Returns the scoped error mapper.
     */
    @Override
    public APIErrorMapper provideOnAPIClassFailureHelper() {
        return provideOnAPICallFailureHelperProvider.get();
    }


    /**
     * Returns the scoped server configuration.
     */
    @Override
    public ServerConfigurationManager provideServerConfigurationManager() {
        return provideConfigurationManagerProvider.get();
    }


    /**
     * Returns the scoped adapter cache.
     */
    @Override
    public RestAdapterCache provideRestAdapterProvider() {
        return restAdapterProvider.get();
    }


    /**
     * Same instance as provideAuthManger.
     */
    @Override
    public AuthTokenStore provideAuthManager() {
        return provideAuthManagerProvider.get();
    }


    /**
     * Unscoped country preferences.
     */
    @Override
    public CountryPreferences provideCountryOfResidenceManager() {
        return countryOfResidenceManagerProvider.get();
    }


    /**
     * Returns the scoped encryption manager.
     */
    @Override
    public CryptoBase provideEncryptionManager() {
        return provideEncryptionManagerProvider.get();
    }


    /**
     * Returns the scoped chart frame cache.
     */
    @Override
    public ChartFrameCache provideDashboardChartProvider() {
        return dashboardChartProvider.get();
    }


    /**
     * Country preferences injection.
     */
    @Override
    public void inject(CountryPreferences provider) {
        countryOfResidenceManagerMembersInjector.injectMembers(provider);
    }


    /**
     * Base app injection.
     */
    @Override
    public void inject(MoonshotBaseApp moonshotBaseApp) {
        moonshotBaseAppMembersInjector.injectMembers(moonshotBaseApp);
    }


    @Override
    public void inject(DatabaseInitialiseService databaseInitialiseService) {
        databaseInitialiseServiceMembersInjector.injectMembers(databaseInitialiseService);
    }


    @Override
    public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
    }


    @Override
    public void inject(OnBoardActivity onBoardActivity) {
        onBoardActivityMembersInjector.injectMembers(onBoardActivity);
    }


    @Override
    public void inject(TutorialTransparentActivity tutorialTransparentActivity) {
        tutorialTransparentActivityMembersInjector.injectMembers(tutorialTransparentActivity);
    }


    @Override
    public void inject(LandscapeGraphActivity landscapeGraphActivity) {
        landscapeGraphActivityMembersInjector.injectMembers(landscapeGraphActivity);
    }


    @Override
    public void inject(LandscapeSleepGraphActivity landscapeSleepGraphActivity) {
        landscapeSleepGraphActivityMembersInjector.injectMembers(landscapeSleepGraphActivity);
    }


    @Override
    public void inject(LandscapeHRZonesGraphActivity landscapeHRZonesGraphActivity) {
        landscapeHRZonesGraphActivityMembersInjector.injectMembers(landscapeHRZonesGraphActivity);
    }


    @Override
    public void inject(DevicesPairingActivity devicesPairingActivity) {
        devicesPairingActivityMembersInjector.injectMembers(devicesPairingActivity);
    }


    @Override
    public void inject(DeviceUserListActivity deviceUserListActivity) {
        deviceUserListActivityMembersInjector.injectMembers(deviceUserListActivity);
    }


    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }


    @Override
    public void inject(UpdateMyPhilipsUserInfoActivity updateMyPhilipsUserInfoActivity) {
        updateMyPhilipsUserInfoActivityMembersInjector.injectMembers(updateMyPhilipsUserInfoActivity);
    }


    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
        createAccountActivityMembersInjector.injectMembers(createAccountActivity);
    }


    @Override
    public void inject(InspirationalNewsfeedCardActivity galleryCardActivity) {
        inspirationalNewsfeedCardActivityMembersInjector.injectMembers(galleryCardActivity);
    }


    @Override
    public void inject(EducationalNewsfeedCardActivity quizCardActivity) {
        educationalNewsfeedCardActivityMembersInjector.injectMembers(quizCardActivity);
    }


    @Override
    public void inject(FeedbackNewsfeedCardActivity feedbackNewsfeedCardActivity) {
        feedbackNewsfeedCardActivityMembersInjector.injectMembers(feedbackNewsfeedCardActivity);
    }


    @Override
    public void inject(CloseAccountActivity closeAccountActivity) {
        closeAccountActivityMembersInjector.injectMembers(closeAccountActivity);
    }


    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
        changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
    }


    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
        resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
    }


    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }


    @Override
    public void inject(ManualTrackerActivity manualTrackerActivity) {
        manualTrackerActivityMembersInjector.injectMembers(manualTrackerActivity);
    }


    @Override
    public void inject(FirmwareUpgradeActivity upgradeFirmwareActivity) {
        firmwareUpgradeActivityMembersInjector.injectMembers(upgradeFirmwareActivity);
    }


    @Override
    public void inject(MoonshineTrackerSettingsActivity moonshineTrackerSettingsActivity) {
        moonshineTrackerSettingsActivityMembersInjector.injectMembers(moonshineTrackerSettingsActivity);
    }


    @Override
    public void inject(GoalActivity goalActivity) {
        goalActivityMembersInjector.injectMembers(goalActivity);
    }


    @Override
    public void inject(GoalFormActivity goalFormActivity) {
        goalFormActivityMembersInjector.injectMembers(goalFormActivity);
    }


    @Override
    public void inject(AboutActivity aboutActivity) {
        aboutActivityMembersInjector.injectMembers(aboutActivity);
    }


    @Override
    public void inject(AccountNotVerifiedActivity accountNotVerifiedActivity) {
        accountNotVerifiedActivityMembersInjector.injectMembers(accountNotVerifiedActivity);
    }


    @Override
    public void inject(UpdateExistingAccountActivity updateExistingAccountActivity) {
        updateExistingAccountActivityMembersInjector.injectMembers(updateExistingAccountActivity);
    }


    @Override
    public void inject(GHAddTrackerActivity addTrackerActivity) {
        gHAddTrackerActivityMembersInjector.injectMembers(addTrackerActivity);
    }


    @Override
    public void inject(TermsPrivacyFullScreenActivity termsPrivacyFullScreenActivity) {
        termsPrivacyFullScreenActivityMembersInjector.injectMembers(termsPrivacyFullScreenActivity);
    }


    @Override
    public void inject(GraphInfoCardActivity graphInfoCardActivity) {
        graphInfoCardActivityMembersInjector.injectMembers(graphInfoCardActivity);
    }


    @Override
    public void inject(MyDataDetailsActivity myDataActivity) {
        myDataDetailsActivityMembersInjector.injectMembers(myDataActivity);
    }


    @Override
    public void inject(MyDataDetailsInfoActivity myDataDetailsInfoActivity) {
        myDataDetailsInfoActivityMembersInjector.injectMembers(myDataDetailsInfoActivity);
    }


    @Override
    public void inject(AllianzConsentActivity allianzConsentActivity) {
        allianzConsentActivityMembersInjector.injectMembers(allianzConsentActivity);
    }


    @Override
    public void inject(AllianzCoachConsentActivity allianzCoachConsentActivity) {
        allianzCoachConsentActivityMembersInjector.injectMembers(allianzCoachConsentActivity);
    }


    @Override
    public void inject(TrackerSettingsActivity trackerSettingsActivity) {
        trackerSettingsActivityMembersInjector.injectMembers(trackerSettingsActivity);
    }


    @Override
    public void inject(PairingUnsuccessfulActivity unsuccessfulActivity) {
        pairingUnsuccessfulActivityMembersInjector.injectMembers(unsuccessfulActivity);
    }


    @Override
    public void inject(RemoveTrackerActivity removeTrackerActivity) {
        removeTrackerActivityMembersInjector.injectMembers(removeTrackerActivity);
    }


    @Override
    public void inject(OpenSourceLicensesActivity openSourceLicensesActivity) {
        openSourceLicensesActivityMembersInjector.injectMembers(openSourceLicensesActivity);
    }


    @Override
    public void inject(ManageNotificationsActivity manageNotificationsActivity) {
        manageNotificationsActivityMembersInjector.injectMembers(manageNotificationsActivity);
    }


    @Override
    public void inject(SendConsentActivity sendConsentActivity) {
        sendConsentActivityMembersInjector.injectMembers(sendConsentActivity);
    }


    @Override
    public void inject(ProgressUpdateFirmwareFragment progressUpdateFragment) {
        progressUpdateFirmwareFragmentMembersInjector.injectMembers(progressUpdateFragment);
    }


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


  @Override
  public void inject(BootReceiver bootReceiver) {
    bootReceiverMembersInjector.injectMembers(bootReceiver);
  }


  @Override
  public void inject(NetworkChangeReceiver networkChangeReceiver) {
    networkChangeReceiverMembersInjector.injectMembers(networkChangeReceiver);
  }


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


  @Override
  public void inject(ViewProfilePresenter fragmentState) {
    viewProfileFragmentStateMembersInjector.injectMembers(fragmentState);
  }


  @Override
  public void inject(EditProfilePresenter fragmentState) {
    editProfileFragmentStateMembersInjector.injectMembers(fragmentState);
  }

  @Override
  public void inject(CreateProfilePresenter state) {
    submitProfileFragmentStateMembersInjector.injectMembers(state);
  }


  /**
   * Nothing is injected.
   */
  @Override
  public void inject(CardListRequest target) {
    // Nothing to inject into this type.
    MembersInjectors.noOp().injectMembers(target);
  }


  @Override
  public void inject(DailyObservationRequest request) {
    dashboardDataAPICallMembersInjector.injectMembers(request);
  }


  @Override
  public void inject(DateFormBinder binder) {
    dateValueFormElementBinderMembersInjector.injectMembers(binder);
  }


  /**
   * Nothing is injected.
   */
  @Override
  public void inject(PictureMenu target) {
    // Nothing to inject into this type.
    MembersInjectors.noOp().injectMembers(target);
  }


  @Override
  public void inject(FaqActivity activity) {
    faqActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(GuidesManualsActivity activity) {
    guidesManualsActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ConsentTrackerActivity activity) {
    consentTrackerActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(FoodLoggingActivity activity) {
    foodLoggingActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(PairingService service) {
    pairingServiceMembersInjector.injectMembers(service);
  }


  @Override
  public void inject(BPMAndScaleAndThermometerSyncService service) {
    bPMAndScaleAndThermometerSyncServiceMembersInjector.injectMembers(service);
  }


  @Override
  public void inject(MoonshotGcmListenerService service) {
    moonshotGcmListenerServiceMembersInjector.injectMembers(service);
  }


  @Override
  public void inject(MoonshotJpushListenerReceiver receiver) {
    moonshotJpushListenerReceiverMembersInjector.injectMembers(receiver);
  }


  @Override
  public void inject(EditReadingActivity activity) {
    editReadingActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(EditReadingAdapter adapter) {
    editReadingAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(AllianzOffBoardedActivity activity) {
    allianzOffBoardedActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(EncryptedPreferences preferences) {
    securePreferencesMembersInjector.injectMembers(preferences);
  }


  @Override
  public void inject(MyDataFragment fragment) {
    myDataFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(SedentaryFragment fragment) {
    sedentaryFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(RestingRespirationFragment fragment) {
    restingRespirationFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ActivitiesFragment fragment) {
    activitiesFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(MealEnergyPlanner planner) {
    mealSizeCalculatorMembersInjector.injectMembers(planner);
  }


  @Override
  public void inject(PermissionManager manager) {
    permissionManagerMembersInjector.injectMembers(manager);
  }


  @Override
  public void inject(HowToVideoFragments fragments) {
    howToVideoFragmentsMembersInjector.injectMembers(fragments);
  }


  @Override
  public void inject(HowToVideoActivity activity) {
    howToVideoActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(MarketingOptExplanationActivity activity) {
    marketingOptExplanationActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ExpCoachCoachActivity activity) {
    expCoachCoachActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ExpCoachConsentActivity activity) {
    expCoachConsentActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ExpCoachActivationFragment fragment) {
    expCoachActivationFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ExpCoachConsentFragment fragment) {
    expCoachConsentFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ExpCoachExpiredActivity activity) {
    expCoachExpiredActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(TrackTypeAdapter adapter) {
    targetsListAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(MainMyDataListAdapter adapter) {
    mainMyDataListAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(ExpCoachSubscriptionActivity activity) {
    expCoachSubscriptionActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(AppUpgradeService service) {
    appUpgradeServiceMembersInjector.injectMembers(service);
  }


  @Override
  public void inject(VerifySMSActivity activity) {
    verifySMSActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(SecretQuestionInputActivity activity) {
    secretQuestionInputActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(SecretQuestionsSelectActivity activity) {
    secretQuestionsSelectActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ForgotPasswordPhoneActivity activity) {
    forgotPasswordPhoneActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ForgotPasswordSecretAnswerActivity activity) {
    forgotPasswordSecretAnswerActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ForgotPasswordVerificationActivity activity) {
    forgotPasswordVerificationActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(KolNewsfeedCardActivity activity) {
    kolNewsfeedCardActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(NewsFeedAdapter adapter) {
    newsfeedCardRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(ConfigInjectable injectable) {
    gHICPHelperMembersInjector.injectMembers(injectable);
  }


  @Override
  public void inject(AppUpgradeReceiver receiver) {
    appUpgradeReceiverMembersInjector.injectMembers(receiver);
  }


  @Override
  public void inject(EnterPasswordActivity activity) {
    enterPasswordActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ResetSecurityQuestionsActivity activity) {
    resetSecurityQuestionsActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(GeneralReceiver receiver) {
    generalReceiverMembersInjector.injectMembers(receiver);
  }


  @Override
  public void inject(VoucherRedeemer redeemer) {
    redeemVoucherHelperMembersInjector.injectMembers(redeemer);
  }


  @Override
  public void inject(TrackerGoalsRemover removedListener) {
    deviceRemovedListenerMembersInjector.injectMembers(removedListener);
  }


  @Override
  public void inject(TargetGoalPresenter presenter) {
    defaultTrackSetterMembersInjector.injectMembers(presenter);
  }


  @Override
  public void inject(ContactCustomeCareActivity activity) {
    contactCustomeCareActivityMembersInjector.injectMembers(activity);
  }


    @Override
    public void inject(AnalyticsConsentActivity activity) {
        analyticsConsentActivityMembersInjector.injectMembers(activity);
    }


    @Override
    public void inject(AnalyticsConsentWebViewActivity activity) {
        analyticsConsentWebViewActivityMembersInjector.injectMembers(activity);
    }


  /**
   * Collects eight modules and checks them in build().
   */
  public static final class Builder {
    /**
     * Required.
     */
    private ShineModule commonBLEDaggerModule;

    /**
     * Required.
     */
    private DatabaseHelperModule commonDatabaseDaggerModule;

    /**
     * Required and checked first.
     */
    private ReleaseModule releaseModule;

    /**
     * Required.
     */
    private AppUtilsModule gHAppUtilsModule;

    /**
     * Defaults to a new AppModule.
     */
    private AppModule gHReplacementModule;

    /**
     * Defaults to a new networking module.
     */
    private CommonNetworkingDaggerModule commonNetworkingDaggerModule;

    /**
     * Required.
     */
    private CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule;

    /**
     * Defaults to a new ChartEmptyHolder.
     */
    private ChartEmptyHolder chartModule;

    /**
     * Only builder() creates instances.
     */
    private Builder() {}

    /**
     * Throws for the first missing required module.
     */
    public MoonshotAppDaggerComponent build() {
      // Checked first.
      if (releaseModule == null) {
        throw new IllegalStateException("releaseModule must be set");
      }
      // Checked second.
      if (gHAppUtilsModule == null) {
        throw new IllegalStateException("gHAppUtilsModule must be set");
      }
      // Default module.
      if (gHReplacementModule == null) {
        this.gHReplacementModule = new AppModule();
      }
      // Default module.
      if (commonNetworkingDaggerModule == null) {
        this.commonNetworkingDaggerModule = new CommonNetworkingDaggerModule();
      }
      // Required.
      if (commonAndroidServicesDaggerModule == null) {
        throw new IllegalStateException("commonAndroidServicesDaggerModule must be set");
      }
      // Required.
      if (commonBLEDaggerModule == null) {
        throw new IllegalStateException("commonBLEDaggerModule must be set");
      }
      // Required.
      if (commonDatabaseDaggerModule == null) {
        throw new IllegalStateException("commonDatabaseDaggerModule must be set");
      }
      // Default module.
      if (chartModule == null) {
        this.chartModule = new ChartEmptyHolder();
      }
      // Wires the graph.
      return new DaggerMoonshotAppDaggerComponent(this);
    }

    /**
     * Null throws immediately.
     */
    public Builder releaseModule(ReleaseModule releaseModule) {
      if (releaseModule == null) {
        throw new NullPointerException("releaseModule");
      }
      this.releaseModule = releaseModule;
      return this;
    }

    /**
     * Null throws immediately.
     */
    public Builder gHAppUtilsModule(AppUtilsModule gHAppUtilsModule) {
      if (gHAppUtilsModule == null) {
        throw new NullPointerException("gHAppUtilsModule");
      }
      this.gHAppUtilsModule = gHAppUtilsModule;
      return this;
    }

    /**
     * Replaces the default AppModule.
     */
    public Builder gHReplacementModule(AppModule gHReplacementModule) {
      if (gHReplacementModule == null) {
        throw new NullPointerException("gHReplacementModule");
      }
      this.gHReplacementModule = gHReplacementModule;
      return this;
    }

    /**
     * Replaces the default networking module.
     */
    public Builder commonNetworkingDaggerModule(CommonNetworkingDaggerModule commonNetworkingDaggerModule) {
      if (commonNetworkingDaggerModule == null) {
        throw new NullPointerException("commonNetworkingDaggerModule");
      }
      this.commonNetworkingDaggerModule = commonNetworkingDaggerModule;
      return this;
    }

    /**
     * Null throws immediately.
     */
    public Builder commonAndroidServicesDaggerModule(CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule) {
      if (commonAndroidServicesDaggerModule == null) {
        throw new NullPointerException("commonAndroidServicesDaggerModule");
      }
      this.commonAndroidServicesDaggerModule = commonAndroidServicesDaggerModule;
      return this;
    }

    /**
     * Null throws immediately.
     */
    public Builder commonBLEDaggerModule(ShineModule commonBLEDaggerModule) {
      if (commonBLEDaggerModule == null) {
        throw new NullPointerException("commonBLEDaggerModule");
      }
      this.commonBLEDaggerModule = commonBLEDaggerModule;
      return this;
    }

    /**
     * Null throws immediately.
     */
    public Builder commonDatabaseDaggerModule(DatabaseHelperModule commonDatabaseDaggerModule) {
      if (commonDatabaseDaggerModule == null) {
        throw new NullPointerException("commonDatabaseDaggerModule");
      }
      this.commonDatabaseDaggerModule = commonDatabaseDaggerModule;
      return this;
    }

    /**
     * Replaces the default ChartEmptyHolder.
     */
    public Builder chartModule(ChartEmptyHolder chartModule) {
      if (chartModule == null) {
        throw new NullPointerException("chartModule");
      }
      this.chartModule = chartModule;
      return this;
    }
  }
}
