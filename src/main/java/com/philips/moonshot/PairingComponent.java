/*
 * Wires a dependency-injection graph from nine module instances collected by the nested Builder:
 * it creates Providers for shared services and MembersInjectors that fill the fields of
 * activities, fragments, services and a few plain classes. The constructor calls initializeCore
 * and then initializeFeatures. Each factory keeps the Provider and injector references it
 * receives, so once the constructor returns the graph is fixed. Providers wrapped in
 * ScopedProvider hand out one cached instance per component, such as the tracker preferences, the
 * REST adapters and the paired-device manager; the others go back to their factory on each get().
 * Each inject overload only forwards its argument to one injector field.
 */
package com.philips.moonshot;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.octo.android.robospice.SpiceManager;
import com.philips.moonshot.common.activity.BaseActivityMembersInjector;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotTemplateActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarFaqActivity;
import com.philips.moonshot.common.activity.ToolbarActivityMembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.CountryPreferencesFactory;
import com.philips.moonshot.common.app_util.CountryPreferencesMembersInjector;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.app_util.SettingsPrefsFactory;
import com.philips.moonshot.common.app_util.SettingsPrefsMembersInjector;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideContextFactory;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvidePartnerManagerSharedPreferencesFactory;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideTrackerManagerSharedPreferencesFactory;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule_ProvideBusFactory;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule_ProvideSystemDateFactory;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule_ProvideUserAgeCalculatorFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideChatAdapterFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideChatEndpointFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideNetworkManagerFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideOkHttpClientFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideSpiceManagerFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideStringConverterFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideAuthManagerFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideBluetoothStateChangeHandlerFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideConfigurationManagerFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideGsonFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideICPHelperFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideNotificationHandlerFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvidePairingServiceProviderFactory;
import com.philips.moonshot.common.dependency_injection.ReleaseModule;
import com.philips.moonshot.common.dependency_injection.ReleaseModule_ProvideDeviceInfoProviderFactory;
import com.philips.moonshot.common.dependency_injection.ReleaseModule_ProvideRestAdapterBuilderFactory;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.fragment.BaseFragmentMembersInjector;
import com.philips.moonshot.common.network.AuthenticatedOkClient;
import com.philips.moonshot.common.network.AuthenticatedOkClientMembersInjector;
import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.common.network.OkClientProvider;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.RestAdapterCacheInjector;
import com.philips.moonshot.common.network.RestAdapterCacheProvider;
import com.philips.moonshot.common.network.StringConverter;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.hook.ActionHandler;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.legal.LegalUrlStoreFactory;
import com.philips.moonshot.common.legal.LegalUrlStoreMembersInjector;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.ui.dialog.DialogHelperFactory;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperFactory;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.demo.MoonlightFactory;
import com.philips.moonshot.demo.MoonshineFactory;
import com.philips.moonshot.demo.ShineCentralFactory;
import com.philips.moonshot.demo.ShineModule;
import com.philips.moonshot.demo.UserModule;
import com.philips.moonshot.demo.UserModuleRepositoryFactory;
import com.philips.moonshot.demo.UserModuleStateFactory;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal_MembersInjector;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal_Factory;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService_MembersInjector;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.BpmSyncServiceMembersInjector;
import com.philips.moonshot.device_interactions.SyncStateNotifier;
import com.philips.moonshot.device_interactions.MonitorSyncService;
import com.philips.moonshot.device_interactions.MonitorSyncServiceMembersInjector;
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
import com.philips.moonshot.diagnostics.DeviceDiagnosticsProvider;
import com.philips.moonshot.diagnostics.DeviceDiagnosticsMembersInjector;
import com.philips.moonshot.network.NetworkChangeReceiver;
import com.philips.moonshot.network.NetworkChangeReceiver_MembersInjector;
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
import com.philips.moonshot.new_pairing.ui.NewPairingFragment;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.NewPairingPresenter_MembersInjector;
import com.philips.moonshot.new_pairing.ui.PairingBaseFragment;
import com.philips.moonshot.new_pairing.ui.UserInputFragment;
import com.philips.moonshot.new_pairing.ui.UserInputFragment_MembersInjector;
import com.philips.moonshot.new_pairing.ui.UserInstructionFragment;
import com.philips.moonshot.pair_devices.mapping.MeasurementMapping;
import com.philips.moonshot.pair_devices.mapping.MeasurementMappingFactory;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMappingFactory;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pair_devices.service.PairingServiceMembersInjector;
import com.philips.moonshot.pair_devices.association.DeviceInfoLoaderFactory;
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
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragment;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.NoPhilipsDevicesActivity;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivity;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragmentMembersInjector;
import com.philips.moonshot.pair_devices.ui.TakeScaleMeasurementFragment;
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
import com.philips.moonshot.sync.SyncAlarmScheduler;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.pairing.PairedDevicesManagerFactory;
import com.philips.moonshot.pairing.PairedDevicesManagerMembersInjector;
import com.philips.moonshot.association.AssociationManager;
import com.philips.moonshot.association.AssociationManagerFactory;
import com.philips.moonshot.association.AssociationManagerMembersInjector;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManagerFactory;
import com.philips.moonshot.upgrade_firmware.FirmwareUpgradeActivityMembersInjector;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivityInjector;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragmentInjector;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateServiceInjector;
import com.philips.pins.shinelib.SHNCentral;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.data_model.database.user.UserProfileMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Each field is assigned once, inside initializeCore or initializeFeatures, and afterwards is only
 * read by the inject overloads or captured by other factories. The constructor is private, so an
 * instance exists only through Builder.build(), which returns it as the component interface.
 */
public final class PairingComponent implements MoonshotComponent {
    /**
     * Scoped, so there is one AuthTokenStore per component. It is passed to the sync scheduler,
     * the network client, the database helper, the association and paired-device managers,
     * firmware and sync code, the base activity injector and several screens.
     */
    private Provider<AuthTokenStore> authTokenStoreProvider;
    private Provider<IcpClient> icpHelperProvider;
    private Provider<AssociationManager> associationManagerProvider;
    private Provider<Bus> busProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    /**
     * Used twice: once inside AssociationManagerFactory, and once directly by
     * inject(AssociationManager). An instance created outside this component therefore gets the
     * same scoped dependencies as the one the factory builds.
     */
    private MembersInjector<AssociationManager> associationManagerInjector;
    private Provider<Clock> systemDateProvider;
    /**
     * Despite the name, this holds the injector for SettingsPrefs, not the preferences.
     * SettingsPrefsFactory wraps it to produce appSettingsProvider.
     */
    private MembersInjector<SettingsPrefs> appSettings;
    /**
     * Not wrapped in ScopedProvider, so this component does not cache the SettingsPrefs it
     * returns.
     */
    private Provider<SettingsPrefs> appSettingsProvider;
    private MembersInjector<PairedDevicesManager> pairedDevicesManagerInjector;
    private Provider<PairedDevicesManager> pairedDevicesManagerProvider;
    private Provider<MoonshinePreferences> moonshinePreferencesProvider;
    private Provider<MoonlightPreferences> moonlightPreferencesProvider;
    /**
     * A scoped Provider even though the name lacks the suffix. Its factory receives the auth token
     * store, and it is read by the processor factory and the monitor sync service.
     */
    private Provider<DatabaseHelper> databaseHelper;
    private MembersInjector<ProcessorFactory> processorFactoryInjector;
    private Provider<ProcessorFactory> processorFactoryProvider;
    private Provider<SpiceManager> spiceManagerProvider;
    /**
     * The RequestExecutor comes from the networking module using the unscoped spiceManagerProvider
     * and the configuration manager. It is fed into both the toolbar-activity chain and the
     * fragment chain.
     */
    private Provider<RequestExecutor> networkManagerProvider;
    private MembersInjector<MoonshotBaseActivity> baseActivityInjector;
    private MembersInjector<MoonshotTemplateActivity> templateActivityInjector;
    private MembersInjector<MoonshotWithoutToolbarCancelActivity> cancelActivityInjector;
    private MembersInjector<MoonshotWithToolbarActivity> toolbarActivityInjector;
    private MembersInjector<DeviceUserListActivity> deviceUserListInjector;
    private MembersInjector<AddTrackerActivity> addTrackerInjector;
    private MembersInjector<TrackerSettingsActivity> trackerSettingsInjector;
    private MembersInjector<RemoveTrackerActivity> removeTrackerInjector;
    /**
     * Scoped Context from the Android services module. The firmware update manager injector is its
     * only consumer in this wiring.
     */
    private Provider<Context> context;
    private MembersInjector<MoonshineTrackerSettingsActivity> moonshineSettingsInjector;
    private MembersInjector<BPMAndScaleAndThermometerSyncService> bpmSyncServiceInjector;
    private MembersInjector<DeviceAutoTrackingActivity> deviceAutoTrackingInjector;
    private MembersInjector<MoonTrackerAutoTrackingActivity> moonTrackerAutoTrackingInjector;
    private Provider<AgeCalculator> userAgeCalculatorProvider;
    private MembersInjector<MoonTrackerSettingBaseActivity> moonTrackerSettingBaseInjector;
    private MembersInjector<ChooseWearingPositionActivityForMoonTrackers> wearingPositionInjector;
    private MembersInjector<DominantHandActivity> dominantHandInjector;
    private MembersInjector<MoonTrackerSedentaryTimeActivity> sedentaryTimeInjector;
    private MembersInjector<InsertUserDataFragment> insertUserDataInjector;
    private MembersInjector<TakeScaleMeasurementFragment> takeScaleMeasurementInjector;
    private Provider<MeasurementMapping> measurementMappingProvider;
    private MembersInjector<DevicePairedFragment> devicePairedInjector;
    private MembersInjector<BpmDevicePairedFragment> bpmDevicePairedInjector;
    private MembersInjector<ScaleDevicePairedFragment> scaleDevicePairedInjector;
    private MembersInjector<DevicePairedScreenFragment> devicePairedScreenInjector;
    private MembersInjector<DevicePairingFragment> devicePairingInjector;
    private MembersInjector<AvailableUpdateFirmwareFragment> firmwareUpdateFragmentInjector;
    private Provider<SyncStateNotifier> syncStateNotifierProvider;
    private MembersInjector<MonitorSyncService> monitorSyncServiceInjector;
    private MembersInjector<FirmwareUpdateService> firmwareUpdateServiceInjector;
    private MembersInjector<MealEnergyPlanner> mealEnergyPlannerInjector;
    private MembersInjector<BodyMetricsCalculator> bodyMetricsCalculatorInjector;
    private Provider<EnergyEstimator> energyEstimatorProvider;
    private Provider<BodyMetricsCalculator> bodyMetricsCalculatorProvider;
    /**
     * Fills the application object with the user state and the auth token store. It is reached
     * through inject(PairingComponentBaseApplication).
     */
    private MembersInjector<PairingComponentBaseApplication> applicationInjector;
    private MembersInjector<NetworkChangeReceiver> networkChangeReceiverInjector;
    private MembersInjector<PairingService> pairingServiceInjector;
    private MembersInjector<MoonlightTrackerSettingsActivity> moonlightSettingsInjector;
    private MembersInjector<MoonlightAlarmActivity> moonlightAlarmInjector;
    private MembersInjector<HelpAndFaqActivity> helpAndFaqInjector;
    private MembersInjector<MoonTrackerPairingBaseActivity> moonTrackerPairingInjector;
    private MembersInjector<UserInstructionFragment> userInstructionInjector;
    private MembersInjector<UserInputFragment> userInputInjector;
    private MembersInjector<MilestoneFragment> milestoneInjector;
    private MembersInjector<NewPairingFragment> newPairingInjector;
    /**
     * Injector for ScreenManager. It is used both by the scoped pairingHelperProvider and by
     * inject(ScreenManager).
     */
    private MembersInjector<ScreenManager> pairingHelperMembers;
    private Provider<ScreenManager> pairingHelperProvider;
    private MembersInjector<MoonSHNDeviceScannerInternal> deviceDiscoveryHelperMembers;
    /**
     * Not scoped. DeviceDiscoveryService gets a provider, so it may ask for a scanner more than
     * once.
     */
    private Provider<MoonSHNDeviceScannerInternal> deviceDiscoveryHelperProvider;
    /**
     * One RestAdapterCache per component, holding the five REST adapters built below. The
     * association manager, the monitor sync service, the meal planner injector and the legal URL
     * store share it.
     */
    private Provider<RestAdapterCache> networkServiceApiProvider;
    private MembersInjector<DBUserProfile> userProfileInjector;
    private MembersInjector<DeviceDiscoveryService> deviceDiscoveryServiceInjector;
    private Provider<SyncAlarmScheduler> syncManagerProvider;
    private Provider<PairingManager> pairingServiceProvider;
    /**
     * One of four separate SharedPreferences providers, each from its own module method; the
     * others are sharedPreferences, settingSharedPreferences and partnerPrefsProvider. Mixing them
     * up would read or write keys in the wrong store.
     */
    private Provider<SharedPreferences> trackerManagerPrefs;
    private Provider<SHNCentral> shnCentralProvider;
    private Provider<UserState> userStateProvider;
    private Provider<PairingFlowController> pairingControllerProvider;
    private MembersInjector<PairingFlowController> pairingControllerMembers;
    private Provider<UserProfileRepository> userProfileRepositoryProvider;
    private Provider<DeviceDiagnostics> deviceDiagnosticsProvider;
    private MembersInjector<DeviceDiagnostics> deviceDiagnosticsInjector;
    private MembersInjector<FirmwareUpgradeActivity> firmwareUpgradeActivityInjector;
    private MembersInjector<FirmwareUpdateManager> firmwareUpgraderMembers;
    private Provider<FirmwareUpdateManager> firmwareUpgraderProvider;
    private MembersInjector<NoPhilipsDevicesActivity> noPhilipsDevicesInjector;
    private MembersInjector<ConsentTrackerActivity> consentTrackerInjector;
    private MembersInjector<MoonshotWithToolbarSlidingActivity> slidingActivityInjector;
    private MembersInjector<CountryPreferences> sharedPrefsHelper;
    private Provider<CountryPreferences> sharedPrefsHelperProvider;
    private MembersInjector<DevicesPairingActivity> devicesPairingActivityInjector;
    private MembersInjector<PairingUnsuccessfulActivity> pairingUnsuccessfulInjector;
    private Provider<SharedPreferences> partnerPrefsProvider;
    /**
     * The five Endpoint providers are not wrapped in ScopedProvider. Each get() goes back to the
     * module with the scoped configuration manager.
     */
    private Provider<Endpoint> defaultEndpointProvider;
    private MembersInjector<AuthenticatedOkClient> networkClientMembers;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<AuthenticatedOkClient> networkClientProvider;
    private MembersInjector<LegalUrlStore> legalUrlStoreInjector;
    private Provider<LegalUrlStore> legalUrlStoreProvider;
    private MembersInjector<RestAdapterCache> networkServicesMembers;
    private Provider<Endpoint> tpnsEndpointProvider;
    private Provider<Endpoint> chatEndpointProvider;
    private Provider<Endpoint> webPagesEndpointProvider;
    private Provider<RestAdapter> defaultRestAdapterProvider;
    private Provider<Endpoint> fileLoggerEndpointProvider;
    private Provider<RestAdapter> fileLoggerRestAdapterProvider;
    /**
     * Scoped, so the default, chat, TPNS, web pages and file logger adapters all receive the same
     * RestAdapter.Builder instance.
     */
    private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private Provider<RestAdapter> chatRestAdapterProvider;
    private Provider<RestAdapter> tpnsRestAdapterProvider;
    private Provider<RestAdapter> webPagesRestAdapterProvider;
    private Provider<ServerConfigurationManager> configurationManagerProvider;
    private Provider<StringConverter> stringConverter;
    private Provider<Gson> gson;
    private Provider<APIErrorMapper> apiCallFailureHelper;
    /**
     * The default preferences. The configuration manager, country preferences, legal URL store,
     * firmware update service, pairing controller, meal planner injector and several screens use
     * this store.
     */
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<GsonConverter> retrofitConverterProvider;
    /**
     * Feeds only SettingsPrefs, together with the clock.
     */
    private Provider<SharedPreferences> settingSharedPreferences;
    private Provider<MealEnergyPlanner> mealEnergyPlannerProvider;
    private Provider<ActionHandler> notificationHandlerProvider;
    private Provider<NetworkEventSink> bluetoothStateHandlerProvider;
    /**
     * A scoped PairingDeviceMapping. Core code assigns it, but only feature injectors read it: the
     * device user list, user-data and device-pairing screens.
     */
    private Provider<PairingDeviceMapping> pairingRepositoryProvider;
    private MembersInjector<MoonshotWithoutToolbarFaqActivity> faqActivityInjector;
    private MembersInjector<BaseFragment> baseFragmentInjector;
    /**
     * Holds the injector for PairingBaseFragment. The user instruction, user input, milestone and
     * new pairing fragment injectors are all built on top of it.
     */
    private MembersInjector<PairingBaseFragment> pairingUiHelperMembers;

    /**
     * Construction runs the core wiring before the feature wiring because every factory keeps the
     * Provider or MembersInjector references it is handed at create time. A field that is still
     * null when passed stays null inside that factory. initializeFeatures reads
     * cancelActivityInjector, slidingActivityInjector, pairedDevicesManagerProvider,
     * pairingRepositoryProvider and other fields set in the core step, so it must come second.
     */
    private PairingComponent(Builder builder) {
        // Runs only when the JVM has assertions enabled. build() always passes its own non-null
        // Builder.
        assert builder != null;
        initializeCore(builder);
        initializeFeatures(builder);
    }

    /**
     * The only way to get a Builder, because its constructor is private. Set the required modules
     * on it, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds shared services in dependency order. Authentication and preferences come first, then
     * JSON and error mapping, then the HTTP client and the five REST adapters behind
     * RestAdapterCache. After those come the association and paired-device managers, data
     * processing, sync and firmware, and finally the activity injector chain that
     * initializeFeatures extends. Each line may use only fields assigned above it, because a
     * factory captures the reference when it is created.
     */
    private void initializeCore(final Builder builder) {

        // Goes first because the sync scheduler, network client, association manager, database
        // helper and many injectors take this provider.
        this.authTokenStoreProvider = ScopedProvider.create(CommonReplacementModule_ProvideAuthManagerFactory.create(builder.commonReplacementModule));

        // The sync scheduler comes from the application module and needs the auth token store
        // assigned just above.
        this.syncManagerProvider = ScopedProvider.create(AppModule_ProvideSyncFactory.create(builder.pairingComponentApplicationModule, authTokenStoreProvider));

        // Tracker-manager preferences. The two tracker preference providers, association manager,
        // paired-device manager, firmware and sync services and diagnostics read this store.
        this.trackerManagerPrefs = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideTrackerManagerSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // One SHNCentral per component. It is shared by the paired-device manager, pairing
        // controller, pairing service, scanner, discovery service, monitor sync and the user input
        // and dominant hand screens.
        this.shnCentralProvider = ScopedProvider.create(ShineCentralFactory.create(builder.commonBLEDaggerModule));

        // stringConverter and gson must exist before apiCallFailureHelper, which captures both.
        this.stringConverter = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideStringConverterFactory.create(builder.commonNetworkingDaggerModule));

        this.gson = ScopedProvider.create(CommonReplacementModule_ProvideGsonFactory.create(builder.commonReplacementModule));

        // The APIErrorMapper is built from the string converter and the shared Gson. The network
        // client receives it to handle failed calls.
        this.apiCallFailureHelper = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory.create(builder.commonNetworkingDaggerModule, stringConverter, gson));

        this.sharedPreferences = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // The configuration manager reads the default SharedPreferences. Every endpoint provider
        // below is derived from it.
        this.configurationManagerProvider = ScopedProvider.create(CommonReplacementModule_ProvideConfigurationManagerFactory.create(builder.commonReplacementModule, sharedPreferences));

        // The default endpoint feeds both the authenticated network client and the default REST
        // adapter.
        this.defaultEndpointProvider = CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory.create(builder.commonNetworkingDaggerModule, configurationManagerProvider);

        // Must be assigned before networkClientMembers, which captures the TPNS endpoint alongside
        // the default one.
        this.tpnsEndpointProvider = CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory.create(builder.commonNetworkingDaggerModule, configurationManagerProvider);

        // The no-op first argument means no supertype fields are filled. The client then receives
        // the token store, error mapper, both endpoints and Gson.
        this.networkClientMembers = AuthenticatedOkClientMembersInjector.create(MembersInjectors.noOp(), authTokenStoreProvider, apiCallFailureHelper, defaultEndpointProvider, tpnsEndpointProvider, gson);

        // Not scoped. Its consumer in this file is OkClientProvider.
        this.okHttpClientProvider = CommonNetworkingDaggerModule_ProvideOkHttpClientFactory.create(builder.commonNetworkingDaggerModule);

        // Combines the client injector with the OkHttpClient provider. The scoped
        // restAdapterBuilderProvider is its only consumer here.
        this.networkClientProvider = OkClientProvider.create(networkClientMembers, okHttpClientProvider);

        // Built from the same scoped Gson that the error mapper uses, so request conversion and
        // error parsing share one Gson instance.
        this.retrofitConverterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory.create(builder.commonNetworkingDaggerModule, gson));

        // ReleaseModule supplies the adapter builder from the authenticated client and the Gson
        // converter. That is one reason build() insists on that module.
        this.restAdapterBuilderProvider = ScopedProvider.create(ReleaseModule_ProvideRestAdapterBuilderFactory.create(builder.releaseModule, networkClientProvider, retrofitConverterProvider));

        // Each REST adapter is built from the shared builder plus its own endpoint. Each one is
        // scoped, so each exists once per component.
        this.defaultRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, defaultEndpointProvider));

        // Chat endpoint and adapter, built with the same builder pattern as the default one.
        this.chatEndpointProvider = CommonNetworkingDaggerModule_ProvideChatEndpointFactory.create(builder.commonNetworkingDaggerModule, configurationManagerProvider);

        this.chatRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideChatAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, chatEndpointProvider));

        // Reuses the TPNS endpoint that the network client also captured.
        this.tpnsRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, tpnsEndpointProvider));

        // Web pages endpoint and adapter.
        this.webPagesEndpointProvider = CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory.create(builder.commonNetworkingDaggerModule, configurationManagerProvider);

        this.webPagesRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, webPagesEndpointProvider));

        // File logger endpoint and adapter, the last of the five collected in RestAdapterCache.
        this.fileLoggerEndpointProvider = CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory.create(builder.commonNetworkingDaggerModule, configurationManagerProvider);

        this.fileLoggerRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, fileLoggerEndpointProvider));

        // Takes all five adapter providers, so every adapter line above must already have run.
        this.networkServicesMembers = RestAdapterCacheInjector.create(defaultRestAdapterProvider, chatRestAdapterProvider, tpnsRestAdapterProvider, webPagesRestAdapterProvider, fileLoggerRestAdapterProvider);

        this.networkServiceApiProvider = ScopedProvider.create(RestAdapterCacheProvider.create(networkServicesMembers));

        // PairingManager and IcpClient come from the replacement module. build() creates a default
        // module when none is set.
        this.pairingServiceProvider = ScopedProvider.create(CommonReplacementModule_ProvidePairingServiceProviderFactory.create(builder.commonReplacementModule));

        this.icpHelperProvider = ScopedProvider.create(CommonReplacementModule_ProvideICPHelperFactory.create(builder.commonReplacementModule));

        // One event bus per component. A post reaches only subscribers registered on this same
        // instance, which the association manager, sync services, firmware code and many screens
        // receive.
        this.busProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideBusFactory.create(builder.commonAppUtilsModule));

        // DeviceInfo comes from ReleaseModule and is scoped.
        this.deviceInfoProvider = ScopedProvider.create(ReleaseModule_ProvideDeviceInfoProviderFactory.create(builder.releaseModule));

        // Takes seven providers, all assigned above. The network cache is needed here, so the REST
        // wiring must come first.
        this.associationManagerInjector = AssociationManagerMembersInjector.create(trackerManagerPrefs, networkServiceApiProvider, authTokenStoreProvider, pairingServiceProvider, icpHelperProvider, busProvider, deviceInfoProvider);

        // Scoped, so there is one AssociationManager per component. PairedDevicesManager receives
        // it through associationManagerProvider.
        this.associationManagerProvider = ScopedProvider.create(AssociationManagerFactory.create(associationManagerInjector, authTokenStoreProvider, pairingServiceProvider, busProvider, deviceInfoProvider, networkServiceApiProvider, icpHelperProvider, trackerManagerPrefs));

        // Preferences used only by SettingsPrefs.
        this.settingSharedPreferences = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // One Clock per component. SettingsPrefs and the age calculator use it.
        this.systemDateProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideSystemDateFactory.create(builder.commonAppUtilsModule));

        this.appSettings = SettingsPrefsMembersInjector.create(settingSharedPreferences, systemDateProvider);

        this.appSettingsProvider = SettingsPrefsFactory.create(appSettings);

        // HelperProvider.provider() is a static provider rather than one of this component's
        // fields. The associationManagerProvider passed here must already be set, which is why the
        // association wiring comes first.
        this.pairedDevicesManagerInjector = PairedDevicesManagerMembersInjector.create(shnCentralProvider, associationManagerProvider, appSettingsProvider, trackerManagerPrefs, HelperProvider.provider());

        // pairedDevicesManagerProvider is the single PairedDevicesManager for this component. The
        // sync services, firmware classes, diagnostics and most tracker screens take it, so it must
        // be assigned before any of them.
        this.pairedDevicesManagerProvider = ScopedProvider.create(PairedDevicesManagerFactory.create(pairedDevicesManagerInjector, authTokenStoreProvider, pairingServiceProvider));

        // Both tracker preference providers are built from the BLE module and the tracker-manager
        // preferences.
        this.moonshinePreferencesProvider = ScopedProvider.create(MoonshineFactory.create(builder.commonBLEDaggerModule, trackerManagerPrefs));

        this.moonlightPreferencesProvider = ScopedProvider.create(MoonlightFactory.create(builder.commonBLEDaggerModule, trackerManagerPrefs));

        // One DatabaseHelper per component, created with the auth token store.
        this.databaseHelper = ScopedProvider.create(DatabaseHelperFactory.create(builder.commonDatabaseDaggerModule, authTokenStoreProvider));

        // The processor factory reads both tracker preference providers and the database helper.
        // Its provider at the next line is not scoped.
        this.processorFactoryInjector = ProcessorFactoryMembersInjector.create(moonshinePreferencesProvider, moonlightPreferencesProvider, databaseHelper);

        this.processorFactoryProvider = ProcessorFactoryProvider.create(processorFactoryInjector);

        // The sync service injector needs the paired-device manager, processor factory, bus and
        // sync scheduler, all assigned above.
        this.bpmSyncServiceInjector = BpmSyncServiceMembersInjector.create(MembersInjectors.noOp(), trackerManagerPrefs, pairedDevicesManagerProvider, processorFactoryProvider, busProvider, syncManagerProvider);

        this.context = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideContextFactory.create(builder.commonAndroidServicesDaggerModule));
        // The encryption manager provider is created inline and kept in no field. Only
        // DBUserProfile injection uses this scoped instance, and any other ScopedProvider over the
        // same factory would hold a different instance.
        this.userProfileInjector = UserProfileMembersInjector.create(ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory.create(builder.commonAndroidServicesDaggerModule)));

        // Captures context, which is why that provider is assigned just above. The result is
        // stored as the injector that FirmwareUpdateManagerFactory uses.
        this.firmwareUpgraderMembers = FirmwareUpgradeActivityMembersInjector.create(trackerManagerPrefs, deviceInfoProvider, icpHelperProvider, busProvider, pairedDevicesManagerProvider, context);

        // One firmware update manager per component. The firmware update service and the monitor
        // sync service both take it.
        this.firmwareUpgraderProvider = ScopedProvider.create(FirmwareUpdateManagerFactory.create(firmwareUpgraderMembers, authTokenStoreProvider, pairedDevicesManagerProvider));

        // Sync state notifier from the application module, scoped.
        this.syncStateNotifierProvider = ScopedProvider.create(AppModule_ProvideSyncStateNotifierFactory.create(builder.pairingComponentApplicationModule));

        // User profile repository from the user module. build() substitutes a default UserModule
        // if none was set.
        this.userProfileRepositoryProvider = ScopedProvider.create(UserModuleRepositoryFactory.create(builder.pairingReplacementModule));

        this.deviceDiagnosticsInjector = DeviceDiagnosticsMembersInjector.create(icpHelperProvider, trackerManagerPrefs, authTokenStoreProvider, gson, pairedDevicesManagerProvider);

        // Not scoped, so this component does not cache DeviceDiagnostics. The monitor sync service
        // is its consumer.
        this.deviceDiagnosticsProvider = DeviceDiagnosticsProvider.create(deviceDiagnosticsInjector);

        // The module alone builds this provider. mealEnergyPlannerInjector is used only by
        // inject(MealEnergyPlanner).
        this.mealEnergyPlannerProvider = ScopedProvider.create(AppModule_ProvideMealEnergyPlannerFactory.create(builder.pairingComponentApplicationModule));

        // After the no-op supertype injector it takes fifteen providers. The firmware,
        // diagnostics, planner and network cache providers above are assigned before it for that
        // reason.
        this.monitorSyncServiceInjector = MonitorSyncServiceMembersInjector.create(MembersInjectors.noOp(), pairedDevicesManagerProvider, firmwareUpgraderProvider, authTokenStoreProvider, databaseHelper, shnCentralProvider, syncStateNotifierProvider, userProfileRepositoryProvider, trackerManagerPrefs, processorFactoryProvider, busProvider, deviceDiagnosticsProvider, moonshinePreferencesProvider, moonlightPreferencesProvider, networkServiceApiProvider, mealEnergyPlannerProvider);

        // The firmware update service uses the firmware manager, the paired-device manager and
        // both the tracker and default preferences.
        this.firmwareUpdateServiceInjector = FirmwareUpdateServiceInjector.create(MembersInjectors.noOp(), firmwareUpgraderProvider, pairedDevicesManagerProvider, trackerManagerPrefs, sharedPreferences);

        // EnergyEstimatorFactory.instance() is a shared factory. Wrapping it here makes one
        // estimator per component.
        this.energyEstimatorProvider = ScopedProvider.create(EnergyEstimatorFactory.instance());

        this.bodyMetricsCalculatorInjector = BodyMetricsCalculatorMembersInjector.create(deviceInfoProvider, energyEstimatorProvider);

        // Not scoped, so this component does not cache the BodyMetricsCalculator it returns. The
        // meal planner injector consumes it.
        this.bodyMetricsCalculatorProvider = BodyMetricsCalculatorFactory.create(bodyMetricsCalculatorInjector);

        // Needs systemDateProvider, assigned earlier in this method.
        this.userAgeCalculatorProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideUserAgeCalculatorFactory.create(builder.commonAppUtilsModule, systemDateProvider));

        this.mealEnergyPlannerInjector = MealEnergyPlannerMembersInjector.create(bodyMetricsCalculatorProvider, userAgeCalculatorProvider, authTokenStoreProvider, networkServiceApiProvider, sharedPreferences, userProfileRepositoryProvider);

        // Unlike userProfileRepositoryProvider from the same module, this provider is not wrapped
        // in ScopedProvider.
        this.userStateProvider = UserModuleStateFactory.create(builder.pairingReplacementModule);

        // The application receives the user state and the auth token store, with no supertype
        // fields.
        this.applicationInjector = PairingComponentBaseApplicationMembersInjector.create(MembersInjectors.noOp(), userStateProvider, authTokenStoreProvider);

        // The network change receiver gets the sync scheduler, bus and device info.
        this.networkChangeReceiverInjector = NetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(), syncManagerProvider, busProvider, deviceInfoProvider);

        // DeviceInfoLoaderFactory.getInstance() is passed directly and is not one of this
        // component's fields.
        this.pairingServiceInjector = PairingServiceMembersInjector.create(MembersInjectors.noOp(), shnCentralProvider, DeviceInfoLoaderFactory.getInstance());

        // Both handlers come from the replacement module and are scoped. They are used only by the
        // base activity injector.
        this.notificationHandlerProvider = ScopedProvider.create(CommonReplacementModule_ProvideNotificationHandlerFactory.create(builder.commonReplacementModule));

        this.bluetoothStateHandlerProvider = ScopedProvider.create(CommonReplacementModule_ProvideBluetoothStateChangeHandlerFactory.create(builder.commonReplacementModule));

        // Root of the activity injector chain. Each activity injector below ends up filling these
        // three providers on top of its own fields.
        this.baseActivityInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), notificationHandlerProvider, bluetoothStateHandlerProvider, authTokenStoreProvider);

        // delegatingTo forwards injectMembers unchanged. A template activity therefore gets
        // exactly the base activity fields, and the same holds for every delegating injector
        // below.
        this.templateActivityInjector = MembersInjectors.delegatingTo(baseActivityInjector);

        // Cancel activities add nothing to the template chain. The firmware upgrade, consent,
        // pairing unsuccessful and device user list injectors build on this one.
        this.cancelActivityInjector = MembersInjectors.delegatingTo(templateActivityInjector);

        // Adds the default preferences and both tracker preference providers on top of the cancel
        // chain.
        this.firmwareUpgradeActivityInjector = FirmwareUpgradeActivityInjector.create(cancelActivityInjector, sharedPreferences, moonshinePreferencesProvider, moonlightPreferencesProvider);

        // Not scoped. It is consumed through networkManagerProvider.
        this.spiceManagerProvider = CommonNetworkingDaggerModule_ProvideSpiceManagerFactory.create(builder.commonNetworkingDaggerModule);

        this.networkManagerProvider = CommonNetworkingDaggerModule_ProvideNetworkManagerFactory.create(builder.commonNetworkingDaggerModule, spiceManagerProvider, configurationManagerProvider);

        // Toolbar activities extend the template chain with the RequestExecutor. The sliding,
        // auto-tracking, tracker setting base and pairing base activity injectors build on this
        // one.
        this.toolbarActivityInjector = ToolbarActivityMembersInjector.create(templateActivityInjector, networkManagerProvider);

        // Adds nothing and forwards to toolbarActivityInjector.
        this.noPhilipsDevicesInjector = MembersInjectors.delegatingTo(toolbarActivityInjector);

        // Builds on the cancel chain and adds the paired-device manager, device info and a dialog
        // helper.
        this.consentTrackerInjector = ConsentTrackerActivityMembersInjector.create(cancelActivityInjector, pairedDevicesManagerProvider, deviceInfoProvider, DialogHelperFactory.getInstance());

        // Sliding activities get only toolbar fields. The add tracker, tracker settings, remove
        // tracker, both tracker settings screens and the devices pairing screen extend this
        // injector.
        this.slidingActivityInjector = MembersInjectors.delegatingTo(toolbarActivityInjector);

        this.sharedPrefsHelper = CountryPreferencesMembersInjector.create(sharedPreferences);

        // Not scoped. The devices pairing screen, auto-tracking screen, paired fragments and new
        // pairing fragment receive this provider.
        this.sharedPrefsHelperProvider = CountryPreferencesFactory.create(sharedPrefsHelper);

        this.devicesPairingActivityInjector = DevicesPairingActivityInjector.create(slidingActivityInjector, userProfileRepositoryProvider, authTokenStoreProvider, pairedDevicesManagerProvider, DialogHelperFactory.getInstance(),
                sharedPrefsHelperProvider);

        // Gets the bus on top of the cancel chain.
        this.pairingUnsuccessfulInjector = PairingUnsuccessfulActivityMembersInjector.create(cancelActivityInjector, busProvider);

        // Assigned last in the core step, but initializeFeatures reads it three times, so the core
        // step must run first.
        this.pairingRepositoryProvider = ScopedProvider.create(PairingDeviceMappingFactory.getInstance());
    }

    /**
     * Builds the injectors for tracker settings, pairing, paired-device and firmware fragments,
     * help pages and device discovery. It also adds the pairing controller, screen manager and
     * fragment chain. It only extends injectors and providers that initializeCore has already
     * assigned.
     */
    private void initializeFeatures(Builder builder) {
        // The device user list builds on the cancel chain and gets the scoped
        // PairingDeviceMapping.
        this.deviceUserListInjector = DeviceUserListMembersInjector.create(cancelActivityInjector, pairingRepositoryProvider);

        // The controller depends on the scoped shnCentral and pairedDevicesManagerProvider, but
        // PairingFlowControllerProvider is unscoped, so each screen gets its own
        // PairingFlowController.
        this.pairingControllerMembers = PairingFlowControllerMembersInjector.create(sharedPreferences, deviceInfoProvider, DialogHelperFactory.getInstance(), shnCentralProvider, pairedDevicesManagerProvider);

        this.pairingControllerProvider = PairingFlowControllerProvider.create(pairingControllerMembers);

        // The screen manager injector takes only the bus. The provider on the next line is scoped,
        // so the add tracker screen, pairing base activity and pairing fragments share one
        // ScreenManager.
        this.pairingHelperMembers = ScreenManagerMembersInjector.create(busProvider);

        this.pairingHelperProvider = ScopedProvider.create(ScreenManagerProvider.create(pairingHelperMembers));

        // Needs the pairing controller and screen manager providers, so those are created just
        // above it.
        this.addTrackerInjector = AddTrackerActivityMembersInjector.create(slidingActivityInjector, pairedDevicesManagerProvider, appSettingsProvider, pairingControllerProvider, deviceInfoProvider, DialogHelperFactory.getInstance(), icpHelperProvider,
                pairingHelperProvider);

        // Tracker settings read the tracker-manager preferences and the paired-device manager.
        this.trackerSettingsInjector = TrackerSettingsActivity_MembersInjector.create(slidingActivityInjector, trackerManagerPrefs, pairedDevicesManagerProvider, deviceInfoProvider, DialogHelperFactory.getInstance());

        // Receives the same static HelperProvider.provider() that the paired-device manager
        // injector gets.
        this.removeTrackerInjector = RemoveTrackerActivity_MembersInjector.create(slidingActivityInjector, pairingControllerProvider, HelperProvider.provider(), busProvider);

        this.moonshineSettingsInjector = MoonshineTrackerSettingsMembersInjector.create(slidingActivityInjector, moonshinePreferencesProvider, pairedDevicesManagerProvider, deviceInfoProvider, DialogHelperFactory.getInstance(),
                userStateProvider);

        // Forwards to the toolbar chain. The next injector builds on it.
        this.deviceAutoTrackingInjector = MembersInjectors.delegatingTo(toolbarActivityInjector);

        // Adds both tracker preference providers, country preferences and user state to the
        // auto-tracking chain.
        this.moonTrackerAutoTrackingInjector = MoonTrackerAutoTrackingMembersInjector.create(deviceAutoTrackingInjector, moonshinePreferencesProvider, moonlightPreferencesProvider, deviceInfoProvider, sharedPrefsHelperProvider, userStateProvider);

        // Tracker setting screens get the toolbar fields plus the paired-device manager and a
        // dialog helper. The wearing position, dominant hand, sedentary time and alarm injectors
        // all build on this one.
        this.moonTrackerSettingBaseInjector = MoonTrackerSettingBaseMembersInjector.create(toolbarActivityInjector, pairedDevicesManagerProvider, DialogHelperFactory.getInstance());

        this.wearingPositionInjector = ChooseWearingPositionMembersInjector.create(moonTrackerSettingBaseInjector, moonshinePreferencesProvider, moonlightPreferencesProvider, DialogHelperFactory.getInstance(),
                userStateProvider);

        // Of the setting-base screens, only this one also receives SHNCentral.
        this.dominantHandInjector = DominantHandMembersInjector.create(moonTrackerSettingBaseInjector, shnCentralProvider, moonshinePreferencesProvider, moonlightPreferencesProvider, DialogHelperFactory.getInstance(),
                userStateProvider);

        this.sedentaryTimeInjector = SedentaryTimeMembersInjector.create(moonTrackerSettingBaseInjector, moonshinePreferencesProvider, moonlightPreferencesProvider, DialogHelperFactory.getInstance(), userStateProvider);

        // Root of the fragment chain. It is separate from the activity chain and adds only the
        // RequestExecutor.
        this.baseFragmentInjector = BaseFragmentMembersInjector.create(MembersInjectors.noOp(), networkManagerProvider);

        // Builds on the fragment root and adds the PairingDeviceMapping.
        this.insertUserDataInjector = InsertUserDataFragmentMembersInjector.create(baseFragmentInjector, pairingRepositoryProvider);

        // Forwards to the fragment root with no fields of its own.
        this.takeScaleMeasurementInjector = MembersInjectors.delegatingTo(baseFragmentInjector);

        // Scoped measurement mapping. Only the paired-fragment injector uses it.
        this.measurementMappingProvider = ScopedProvider.create(MeasurementMappingFactory.getInstance());

        // Paired fragments add the measurement mapping, both tracker preference providers, device
        // info and country preferences.
        this.devicePairedInjector = DevicePairedFragmentMembersInjector.create(baseFragmentInjector, measurementMappingProvider, moonshinePreferencesProvider, moonlightPreferencesProvider, deviceInfoProvider, sharedPrefsHelperProvider);

        // The BPM paired fragment and the paired screen fragment forward to devicePairedInjector
        // unchanged.
        this.bpmDevicePairedInjector = MembersInjectors.delegatingTo(devicePairedInjector);

        // The scale paired fragment adds device info on top of the paired-fragment fields.
        this.scaleDevicePairedInjector = ScaleDevicePairedFragmentMembersInjector.create(devicePairedInjector, deviceInfoProvider);

        this.devicePairedScreenInjector = MembersInjectors.delegatingTo(devicePairedInjector);

        this.devicePairingInjector = DevicePairingFragmentMembersInjector.create(baseFragmentInjector, pairingRepositoryProvider);

        // Starts from a no-op supertype rather than baseFragmentInjector, so this fragment does
        // not get the RequestExecutor that other fragments receive.
        this.firmwareUpdateFragmentInjector = AvailableUpdateFirmwareFragmentInjector.create(MembersInjectors.noOp(), sharedPreferences, deviceInfoProvider,
                DialogHelperFactory.getInstance());

        // Builds on the sliding chain, like the other tracker settings screen.
        this.moonlightSettingsInjector = MoonlightTrackerSettingsActivityMembersInjector.create(slidingActivityInjector, moonlightPreferencesProvider, pairedDevicesManagerProvider, deviceInfoProvider,
                DialogHelperFactory.getInstance(), userStateProvider);

        this.moonlightAlarmInjector = MoonlightAlarmMembersInjector.create(moonTrackerSettingBaseInjector, moonlightPreferencesProvider, DialogHelperFactory.getInstance(), userStateProvider);

        // Forwards to the template chain and skips the toolbar, so help pages do not get the
        // RequestExecutor.
        this.faqActivityInjector = MembersInjectors.delegatingTo(templateActivityInjector);

        // Partner preferences are scoped and consumed only by the legal URL store.
        this.partnerPrefsProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvidePartnerManagerSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        this.legalUrlStoreInjector = LegalUrlStoreMembersInjector.create(sharedPreferences, deviceInfoProvider, networkServiceApiProvider, partnerPrefsProvider);

        // One LegalUrlStore per component. It is reached through the help and FAQ activity.
        this.legalUrlStoreProvider = ScopedProvider.create(LegalUrlStoreFactory.create(legalUrlStoreInjector));

        this.helpAndFaqInjector = HelpAndFaqActivityMembersInjector.create(faqActivityInjector, DialogHelperFactory.getInstance(), busProvider, legalUrlStoreProvider);

        // The pairing base activity builds on the toolbar chain and shares the scoped screen
        // manager with the pairing fragments.
        this.moonTrackerPairingInjector = MoonTrackerPairingBaseActivityMembersInjector.create(toolbarActivityInjector, busProvider, DialogHelperFactory.getInstance(), pairingHelperProvider, deviceInfoProvider, sharedPreferences, pairingControllerProvider, userStateProvider);

        // Built on the fragment root. The dependencies it adds are the bus, screen manager, device
        // info, a dialog helper, the pairing controller and user state.
        this.pairingUiHelperMembers = NewPairingPresenter_MembersInjector.create(baseFragmentInjector, busProvider, pairingHelperProvider, deviceInfoProvider, DialogHelperFactory.getInstance(), pairingControllerProvider, userStateProvider);

        // Forwards unchanged, so a user instruction fragment gets exactly the PairingBaseFragment
        // fields.
        this.userInstructionInjector = MembersInjectors.delegatingTo(pairingUiHelperMembers);

        // Adds the tracker preferences, paired-device manager, SHNCentral, user profile repository
        // and auth token store to the pairing fragment fields.
        this.userInputInjector = UserInputFragment_MembersInjector.create(pairingUiHelperMembers, moonlightPreferencesProvider, moonshinePreferencesProvider, pairedDevicesManagerProvider, DialogHelperFactory.getInstance(), shnCentralProvider, userProfileRepositoryProvider,
                authTokenStoreProvider);

        this.milestoneInjector = MilestoneFragmentMembersInjector.create(pairingUiHelperMembers, pairingControllerProvider);

        this.newPairingInjector = NewPairingFragment_MembersInjector.create(pairingUiHelperMembers, pairedDevicesManagerProvider, busProvider, sharedPrefsHelperProvider, userStateProvider);

        // The scanner injector takes only SHNCentral. The factory on the next line uses it for
        // each scanner it creates.
        this.deviceDiscoveryHelperMembers = MoonSHNDeviceScannerInternal_MembersInjector.create(shnCentralProvider);

        this.deviceDiscoveryHelperProvider = MoonSHNDeviceScannerInternal_Factory.create(deviceDiscoveryHelperMembers);

        // Must come after deviceDiscoveryHelperProvider, which it captures along with SHNCentral,
        // both tracker preference providers, the bus and the paired-device manager.
        this.deviceDiscoveryServiceInjector = DeviceDiscoveryService_MembersInjector.create(MembersInjectors.noOp(), shnCentralProvider, deviceDiscoveryHelperProvider, moonshinePreferencesProvider, moonlightPreferencesProvider, busProvider, pairedDevicesManagerProvider);
    }

    /**
     * The inject overloads set members on an instance the caller already holds and never create
     * one. This overload fills a user profile with the encryption manager created inline during
     * core wiring.
     */
    @Override
    public void inject(DBUserProfile userProfile) {
        userProfileInjector.injectMembers(userProfile);
    }

    /**
     * Fills the application object with user state and the auth token store.
     */
    @Override
    public void inject(PairingComponentBaseApplication baseApplication) {
        applicationInjector.injectMembers(baseApplication);
    }

    /**
     * The broadcast receiver gets the sync scheduler, bus and device info.
     */
    @Override
    public void inject(NetworkChangeReceiver broadcastReceiver) {
        networkChangeReceiverInjector.injectMembers(broadcastReceiver);
    }

    /**
     * Fills the sync service with the tracker preferences, paired-device manager, processor
     * factory, bus and sync scheduler.
     */
    @Override
    public void inject(BPMAndScaleAndThermometerSyncService service) {
        bpmSyncServiceInjector.injectMembers(service);
    }

    /**
     * Runs the template-chain fields first, through the FAQ activity injector, and then the
     * help-specific ones.
     */
    @Override
    public void inject(HelpAndFaqActivity helpAndFaqActivity) {
        helpAndFaqInjector.injectMembers(helpAndFaqActivity);
    }

    /**
     * Sets the largest dependency set in this component, built in core wiring.
     */
    @Override
    public void inject(MonitorSyncService monitorSyncService) {
        monitorSyncServiceInjector.injectMembers(monitorSyncService);
    }

    /**
     * Fills the firmware update service with the firmware manager and the paired-device manager.
     */
    @Override
    public void inject(FirmwareUpdateService firmwareUpdateService) {
        firmwareUpdateServiceInjector.injectMembers(firmwareUpdateService);
    }

    /**
     * Fills a caller-supplied planner. Instances from mealEnergyPlannerProvider come from the
     * application module instead.
     */
    @Override
    public void inject(MealEnergyPlanner mealEnergyPlanner) {
        mealEnergyPlannerInjector.injectMembers(mealEnergyPlanner);
    }

    /**
     * The pairing service gets SHNCentral and the static device info loader.
     */
    @Override
    public void inject(PairingService pairingService) {
        pairingServiceInjector.injectMembers(pairingService);
    }

    /**
     * The activity receives the cancel-chain fields and the preferences added on top of them.
     */
    @Override
    public void inject(FirmwareUpgradeActivity firmwareUpgradeActivity) {
        firmwareUpgradeActivityInjector.injectMembers(firmwareUpgradeActivity);
    }

    /**
     * Only toolbar-chain fields are set.
     */
    @Override
    public void inject(NoPhilipsDevicesActivity noPhilipsDevicesActivity) {
        noPhilipsDevicesInjector.injectMembers(noPhilipsDevicesActivity);
    }

    @Override
    public void inject(ConsentTrackerActivity consentTrackerActivity) {
        consentTrackerInjector.injectMembers(consentTrackerActivity);
    }

    /**
     * Fills the sliding-chain fields plus the user profile repository, auth token store,
     * paired-device manager, a dialog helper and country preferences.
     */
    @Override
    public void inject(DevicesPairingActivity devicesPairingActivity) {
        devicesPairingActivityInjector.injectMembers(devicesPairingActivity);
    }

    @Override
    public void inject(PairingUnsuccessfulActivity pairingUnsuccessfulActivity) {
        pairingUnsuccessfulInjector.injectMembers(pairingUnsuccessfulActivity);
    }

    /**
     * Fills cancel-chain fields and the scoped PairingDeviceMapping.
     */
    @Override
    public void inject(DeviceUserListActivity deviceUserListActivity) {
        deviceUserListInjector.injectMembers(deviceUserListActivity);
    }

    /**
     * The activity receives the sliding-chain fields and the screen manager, pairing controller
     * and settings dependencies added on top of them.
     */
    @Override
    public void inject(AddTrackerActivity addTrackerActivity) {
        addTrackerInjector.injectMembers(addTrackerActivity);
    }

    @Override
    public void inject(TrackerSettingsActivity trackerSettingsActivity) {
        trackerSettingsInjector.injectMembers(trackerSettingsActivity);
    }

    /**
     * Fills sliding-chain fields plus the pairing controller, the static helper provider and the
     * bus.
     */
    @Override
    public void inject(RemoveTrackerActivity removeTrackerActivity) {
        removeTrackerInjector.injectMembers(removeTrackerActivity);
    }

    @Override
    public void inject(MoonshineTrackerSettingsActivity moonshineTrackerSettingsActivity) {
        moonshineSettingsInjector.injectMembers(moonshineTrackerSettingsActivity);
    }

    /**
     * Fills toolbar-chain fields through the auto-tracking delegate, then the tracker preferences
     * and user state.
     */
    @Override
    public void inject(MoonTrackerAutoTrackingActivity moonTrackerAutoTrackingActivity) {
        moonTrackerAutoTrackingInjector.injectMembers(moonTrackerAutoTrackingActivity);
    }

    /**
     * Fills only the shared setting-base fields. The concrete setting screens have their own
     * overloads below.
     */
    @Override
    public void inject(MoonTrackerSettingBaseActivity moonTrackerSettingBaseActivity) {
        moonTrackerSettingBaseInjector.injectMembers(moonTrackerSettingBaseActivity);
    }

    @Override
    public void inject(ChooseWearingPositionActivityForMoonTrackers chooseWearingPositionActivityForMoonTrackers) {
        wearingPositionInjector.injectMembers(chooseWearingPositionActivityForMoonTrackers);
    }

    /**
     * The dominant hand screen also receives SHNCentral, which the other setting-base screens do
     * not.
     */
    @Override
    public void inject(DominantHandActivity dominantHandActivity) {
        dominantHandInjector.injectMembers(dominantHandActivity);
    }

    @Override
    public void inject(MoonTrackerSedentaryTimeActivity moonTrackerSedentaryTimeActivity) {
        sedentaryTimeInjector.injectMembers(moonTrackerSedentaryTimeActivity);
    }

    @Override
    public void inject(InsertUserDataFragment insertUserDataFragment) {
        insertUserDataInjector.injectMembers(insertUserDataFragment);
    }

    /**
     * Only the fragment root's RequestExecutor is set.
     */
    @Override
    public void inject(TakeScaleMeasurementFragment takeScaleMeasurementFragment) {
        takeScaleMeasurementInjector.injectMembers(takeScaleMeasurementFragment);
    }

    /**
     * Gets exactly the paired-fragment fields through delegation.
     */
    @Override
    public void inject(BpmDevicePairedFragment bpmDevicePairedFragment) {
        bpmDevicePairedInjector.injectMembers(bpmDevicePairedFragment);
    }

    @Override
    public void inject(ScaleDevicePairedFragment scaleDevicePairedFragment) {
        scaleDevicePairedInjector.injectMembers(scaleDevicePairedFragment);
    }

    /**
     * Also delegates to the paired-fragment injector.
     */
    @Override
    public void inject(DevicePairedScreenFragment devicePairedScreenFragment) {
        devicePairedScreenInjector.injectMembers(devicePairedScreenFragment);
    }

    @Override
    public void inject(DevicePairingFragment devicePairingFragment) {
        devicePairingInjector.injectMembers(devicePairingFragment);
    }

    /**
     * Sets no RequestExecutor, because this injector starts from a no-op supertype.
     */
    @Override
    public void inject(AvailableUpdateFirmwareFragment availableUpdateFirmwareFragment) {
        firmwareUpdateFragmentInjector.injectMembers(availableUpdateFirmwareFragment);
    }

    @Override
    public void inject(MoonlightTrackerSettingsActivity moonlightTrackerSettingsActivity) {
        moonlightSettingsInjector.injectMembers(moonlightTrackerSettingsActivity);
    }

    /**
     * Builds on the setting-base chain rather than the sliding chain used by the lighter tracker
     * settings screen.
     */
    @Override
    public void inject(MoonlightAlarmActivity moonlightAlarmActivity) {
        moonlightAlarmInjector.injectMembers(moonlightAlarmActivity);
    }

    /**
     * Fills toolbar-chain fields and the pairing dependencies shared with the pairing fragments.
     */
    @Override
    public void inject(MoonTrackerPairingBaseActivity moonTrackerPairingBaseActivity) {
        moonTrackerPairingInjector.injectMembers(moonTrackerPairingBaseActivity);
    }

    /**
     * Gets exactly the PairingBaseFragment fields through delegation.
     */
    @Override
    public void inject(UserInstructionFragment userInstructionFragment) {
        userInstructionInjector.injectMembers(userInstructionFragment);
    }

    @Override
    public void inject(UserInputFragment userInputFragment) {
        userInputInjector.injectMembers(userInputFragment);
    }

    @Override
    public void inject(MilestoneFragment milestoneFragment) {
        milestoneInjector.injectMembers(milestoneFragment);
    }

    /**
     * Used for the abstract base type. Subclasses with their own overload receive these fields
     * plus their own.
     */
    @Override
    public void inject(PairingBaseFragment pairingBaseFragment) {
        pairingUiHelperMembers.injectMembers(pairingBaseFragment);
    }

    @Override
    public void inject(NewPairingFragment newPairingFragment) {
        newPairingInjector.injectMembers(newPairingFragment);
    }

    /**
     * Fills a ScreenManager the caller created with the bus. This is the same injector the scoped
     * provider uses.
     */
    @Override
    public void inject(ScreenManager screenManager) {
        pairingHelperMembers.injectMembers(screenManager);
    }

    /**
     * Sets SHNCentral on a scanner created outside the scanner factory.
     */
    @Override
    public void inject(MoonSHNDeviceScannerInternal moonSHNDeviceScannerInternal) {
        deviceDiscoveryHelperMembers.injectMembers(moonSHNDeviceScannerInternal);
    }

    @Override
    public void inject(DeviceDiscoveryService deviceDiscoveryService) {
        deviceDiscoveryServiceInjector.injectMembers(deviceDiscoveryService);
    }

    /**
     * Fills an AssociationManager the caller created with the same scoped dependencies that
     * associationManagerProvider's instance gets.
     */
    @Override
    public void inject(AssociationManager associationManager) {
        associationManagerInjector.injectMembers(associationManager);
    }

    /**
     * Collects the nine module instances. Three of them may be left unset, because build() creates
     * defaults for the networking, replacement and user modules; the other six are required.
     */
    public static final class Builder {
        /**
         * Each field stays null until its setter is called, except the three modules that build()
         * fills with defaults.
         */
        private ReleaseModule releaseModule;
        private CommonAppUtilsModule commonAppUtilsModule;
        private CommonNetworkingDaggerModule commonNetworkingDaggerModule;
        private CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule;
        private DatabaseHelperModule commonDatabaseDaggerModule;
        private ShineModule commonBLEDaggerModule;
        private CommonReplacementModule commonReplacementModule;
        private AppModule pairingComponentApplicationModule;
        private UserModule pairingReplacementModule;

        /**
         * Private, so a Builder is obtained only through PairingComponent.builder().
         */
        private Builder() {
        }

        /**
         * Checks the modules in field order and throws for the first required one that is missing.
         * For example, with every module set except the database module, it fails naming
         * commonDatabaseDaggerModule even if later modules are also missing. Defaults are written
         * back into this Builder, so a second build() reuses those module instances. The new
         * component still gets its own scoped instances.
         */
        public MoonshotComponent build() {
            // Required because it supplies the device info and the REST adapter builder.
            if (releaseModule == null) {
                throw new IllegalStateException("releaseModule must be set");
            }
            if (commonAppUtilsModule == null) {
                throw new IllegalStateException("commonAppUtilsModule must be set");
            }
            // Created with its no-argument constructor when unset.
            if (commonNetworkingDaggerModule == null) {
                this.commonNetworkingDaggerModule = new CommonNetworkingDaggerModule();
            }
            // Required for the Context, the four SharedPreferences stores and the encryption
            // manager.
            if (commonAndroidServicesDaggerModule == null) {
                throw new IllegalStateException("commonAndroidServicesDaggerModule must be set");
            }
            if (commonDatabaseDaggerModule == null) {
                throw new IllegalStateException("commonDatabaseDaggerModule must be set");
            }
            if (commonBLEDaggerModule == null) {
                throw new IllegalStateException("commonBLEDaggerModule must be set");
            }
            // Created with its no-argument constructor when unset.
            if (commonReplacementModule == null) {
                this.commonReplacementModule = new CommonReplacementModule();
            }
            // Required for the sync scheduler, sync state notifier and meal energy planner.
            if (pairingComponentApplicationModule == null) {
                throw new IllegalStateException("pairingComponentApplicationModule must be set");
            }
            // Defaults to a new UserModule, which supplies user state and the profile repository.
            if (pairingReplacementModule == null) {
                this.pairingReplacementModule = new UserModule();
            }
            // Passes itself to the private constructor, which reads the module fields during core
            // and feature wiring.
            return new PairingComponent(this);
        }

        /**
         * Each setter rejects null at once with a NullPointerException naming the module, rather
         * than failing later in build(). It returns this for chaining, and a second call replaces
         * the earlier module.
         */
        public Builder setReleaseModule(ReleaseModule releaseModule) {
            if (releaseModule == null) {
                throw new NullPointerException("releaseModule");
            }
            this.releaseModule = releaseModule;
            return this;
        }

        /**
         * Required by build(). It provides the bus, clock and age calculator.
         */
        public Builder setCommonAppUtilsModule(CommonAppUtilsModule commonAppUtilsModule) {
            if (commonAppUtilsModule == null) {
                throw new NullPointerException("commonAppUtilsModule");
            }
            this.commonAppUtilsModule = commonAppUtilsModule;
            return this;
        }

        /**
         * Optional. Setting it replaces the default networking module that build() would otherwise
         * create.
         */
        public Builder setCommonNetworkingDaggerModule(CommonNetworkingDaggerModule commonNetworkingDaggerModule) {
            if (commonNetworkingDaggerModule == null) {
                throw new NullPointerException("commonNetworkingDaggerModule");
            }
            this.commonNetworkingDaggerModule = commonNetworkingDaggerModule;
            return this;
        }

        /**
         * Required by build().
         */
        public Builder setCommonAndroidServicesDaggerModule(
                CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule) {
            if (commonAndroidServicesDaggerModule == null) {
                throw new NullPointerException("commonAndroidServicesDaggerModule");
            }
            this.commonAndroidServicesDaggerModule = commonAndroidServicesDaggerModule;
            return this;
        }

        /**
         * Required by build(). Its module creates the scoped DatabaseHelper.
         */
        public Builder setCommonDatabaseDaggerModule(DatabaseHelperModule commonDatabaseDaggerModule) {
            if (commonDatabaseDaggerModule == null) {
                throw new NullPointerException("commonDatabaseDaggerModule");
            }
            this.commonDatabaseDaggerModule = commonDatabaseDaggerModule;
            return this;
        }

        /**
         * Required by build(). It provides SHNCentral and both tracker preference providers.
         */
        public Builder setCommonBLEDaggerModule(ShineModule commonBLEDaggerModule) {
            if (commonBLEDaggerModule == null) {
                throw new NullPointerException("commonBLEDaggerModule");
            }
            this.commonBLEDaggerModule = commonBLEDaggerModule;
            return this;
        }

        /**
         * Optional. It overrides the default module that supplies the auth store, Gson,
         * configuration manager and handlers.
         */
        public Builder setCommonReplacementModule(CommonReplacementModule commonReplacementModule) {
            if (commonReplacementModule == null) {
                throw new NullPointerException("commonReplacementModule");
            }
            this.commonReplacementModule = commonReplacementModule;
            return this;
        }

        /**
         * Required by build().
         */
        public Builder setPairingComponentApplicationModule(AppModule pairingComponentApplicationModule) {
            if (pairingComponentApplicationModule == null) {
                throw new NullPointerException("pairingComponentApplicationModule");
            }
            this.pairingComponentApplicationModule = pairingComponentApplicationModule;
            return this;
        }

        /**
         * Optional. It overrides the default user module.
         */
        public Builder setPairingReplacementModule(UserModule pairingReplacementModule) {
            if (pairingReplacementModule == null) {
                throw new NullPointerException("pairingReplacementModule");
            }
            this.pairingReplacementModule = pairingReplacementModule;
            return this;
        }
    }
}
