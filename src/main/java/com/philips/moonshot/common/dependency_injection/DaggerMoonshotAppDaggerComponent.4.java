package com.philips.moonshot.common.dependency_injection;

import android.content.Context;

import com.google.gson.Gson;
import com.octo.android.robospice.persistence.CacheManager;
import com.philips.moonshot.HelperProvider;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.PairingComponentBaseApplicationMembersInjector;
import com.philips.moonshot.common.activity.BaseActivityMembersInjector;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotTemplateActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarFaqActivity;
import com.philips.moonshot.common.activity.ToolbarActivityMembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.AuthTokenStoreMembersInjector;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.CountryPreferencesFactory;
import com.philips.moonshot.common.app_util.CountryPreferencesMembersInjector;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefsFactory;
import com.philips.moonshot.common.app_util.SettingsPrefsMembersInjector;
import com.philips.moonshot.common.app_util.SingletonSupplier;
import com.philips.moonshot.common.app_util.WeakContextHolder;
import com.philips.moonshot.common.security.CryptoBase;
import com.philips.moonshot.common.hook.ActionHandler;
import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.icp.Client;
import com.philips.moonshot.common.config3.ClientMembersInjector;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.network.AuthenticatedOkClient;
import com.philips.moonshot.common.network.AuthenticatedOkClientMembersInjector;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.network.CommonRetrofitSpiceServiceMembersInjector;
import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.common.network.OkClientProvider;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCacheInjector;
import com.philips.moonshot.common.network.RestAdapterCacheProvider;
import com.philips.moonshot.common.network.error.ErrorHandler;
import com.philips.moonshot.common.ui.dialog.DialogHelperFactory;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivityMembersInjector;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragmentMembersInjector;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.data_model.database.user.UserProfileMembersInjector;
import com.philips.moonshot.demo.AppUtilsFactory2;
import com.philips.moonshot.demo.CommonHelperFactory;
import com.philips.moonshot.demo.DeviceManagerFactory;
import com.philips.moonshot.demo.GsonFactory;
import com.philips.moonshot.demo.MoonlightPreferencesFactory;
import com.philips.moonshot.demo.MoonshinePreferencesFactory;
import com.philips.moonshot.demo.NetworkReceiverFactory;
import com.philips.moonshot.demo.SHNCentralFactory;
import com.philips.moonshot.demo.ServerConfigurationFactory;
import com.philips.moonshot.demo.ServiceFactory;
import com.philips.moonshot.demo.SyncManagerFactory;
import com.philips.moonshot.demo.TransportFactory;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.demo.UserStateFactory;
import com.philips.moonshot.new_pairing.action.PairingFlowControllerFactory;
import com.philips.moonshot.new_pairing.action.PairingFlowControllerMembersInjector;
import com.philips.moonshot.new_pairing.action.PairingStepFactory;
import com.philips.moonshot.new_pairing.action.PairingStepMembersInjector;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivityMembersInjector;
import com.philips.moonshot.pair_devices.ui.NoPhilipsDevicesActivity;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivityMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackersMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandActivity;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandActivityMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingActivityMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSedentaryTimeActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSedentaryTimeActivityMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSettingBaseActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSettingBaseActivityMembersInjector;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmActivityMembersInjector;
import com.philips.moonshot.pairing.PairedDevicesManagerFactory;
import com.philips.moonshot.pairing.PairedDevicesManagerMembersInjector;
import com.philips.moonshot.association.AssociationManagerFactory;
import com.philips.moonshot.association.AssociationManagerMembersInjector;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

/**
 * Dagger component for the app. It holds one Provider or MembersInjector per binding, and
 * initialize wires all of them. Every field stays null until initialize has run.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {

    private MembersInjector<AddTrackerActivity> addTrackerActivityMembersInjector;
    private Provider<AuthTokenStore> provideAuthManagerProvider;
    private Provider<CountryPreferences> countryOfResidenceManagerProvider;
    private Provider<CacheManager> provideCacheManagerProvider;
    private Provider<Bus> provideBusProvider;
    private Provider<NetworkEventSink> provideBluetoothStateChangeHandlerProvider;
    private Provider<RequestExecutor> provideNetworkManagerProvider;
    private MembersInjector<ForceUpgradeActivity> forceUpgradeActivityMembersInjector;
    private Provider<Gson> provideGsonProvider;
    private MembersInjector<PairingManager> pairingServiceProviderMembersInjector;
    private Provider<MoonlightPreferences> provideMoonlightTrackerProvider;
    private MembersInjector<MoonshotTemplateActivity> moonshotTemplateActivityMembersInjector;
    private Provider<Endpoint> provideChatEndpointProvider;
    private MembersInjector<CommonRetrofitSpiceService> commonRetrofitSpiceServiceMembersInjector;
    private MembersInjector<MoonshotWithoutToolbarFaqActivity> moonshotWithoutToolbarFaqActivityMembersInjector;
    private MembersInjector<PairingComponentBaseApplication> pairingComponentBaseApplicationMembersInjector;
    private Provider<Context> provideContextProvider;
    private MembersInjector<MoonTrackerSettingBaseActivity> moonTrackerSettingBaseActivityMembersInjector;
    private MembersInjector<AuthTokenStore> authManagerMembersInjector;
    private MembersInjector<NoPhilipsDevicesActivity> noPhilipsDevicesActivityMembersInjector;
    private MembersInjector<DominantHandActivity> dominantHandActivityMembersInjector;
    private Provider<RestAdapter> provideFileLoggerRestAdapterProvider;
    private MembersInjector<DeviceAutoTrackingActivity> deviceAutoTrackingActivityMembersInjector;
    private MembersInjector<ForceUpgradeFragment> forceUpgradeFragmentMembersInjector;
    private Provider<ActionHandler> provideNotificationHandlerProvider;
    private Provider<DeviceInfo> provideDeviceInfoProvider;
    private MembersInjector<MoonlightTrackerSettingsActivity> moonlightTrackerSettingsActivityMembersInjector;
    private MembersInjector<AuthenticatedOkClient> authenticatingOkClientMembersInjector;
    private Provider<MoonshinePreferences> provideMoonshineTrackerProvider;
    private MembersInjector<ChooseWearingPositionActivityForMoonTrackers> chooseWearingPositionActivityForMoonTrackersMembersInjector;
    private MembersInjector<MoonlightAlarmActivity> moonlightAlarmActivityMembersInjector;
    private MembersInjector<MoonTrackerAutoTrackingActivity> moonTrackerAutoTrackingActivityMembersInjector;
    private Provider<AuthenticatedOkClient> authenticatingOkClientProvider;
    private MembersInjector<MoonshotBaseActivity> moonshotBaseActivityMembersInjector;
    private MembersInjector<MoonshotWithToolbarSlidingActivity> moonshotWithToolbarSlidingActivityMembersInjector;
    private MembersInjector<MoonshotWithToolbarActivity> moonshotWithToolbarActivityMembersInjector;
    private Provider<CryptoBase> provideEncryptionManagerProvider;
    private Provider<ServerConfigurationManager> provideConfigurationManagerProvider;
    private MembersInjector<DBUserProfile> dBUserProfileMembersInjector;
    private Provider<RestAdapter> provideDefaultRestAdapterProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Endpoint> provideFileLoggerEndpointProvider;
    private Provider<Endpoint> provideDefaultEndpointProvider;
    private Provider<RestAdapter> provideChatAdapterProvider;
    private MembersInjector<MoonTrackerSedentaryTimeActivity> moonTrackerSedentaryTimeActivityMembersInjector;
    private Provider<BootstrapSettings> provideIcpConfigurationsProvider;
    private Provider<Client> provideICPHelperProvider;
    private Provider<UserState> providePairingConfigurationProvider;
    private MembersInjector<CountryPreferences> countryOfResidenceManagerMembersInjector;
    private Provider<WeakContextHolder> activityContextTrackerProvider;
    private Provider<ErrorHandler> provideOnAPICallFailureHelperProvider;

    /**
     * Builds the whole graph from the modules held by builder. Order matters because each create
     * call reads the fields passed to it at that moment. A provider must be assigned before any
     * statement that passes it on. Moving a statement above its dependencies hands a null provider
     * to the factory, and that only fails when the binding is first requested.
     */
    private void initialize(final Builder builder) {

        // ScopedProvider caches the first result. This binding, like every other
        // ScopedProvider-wrapped one, is built once per component instance and then shared.
        this.provideContextProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideContextFactory.create(builder.commonAndroidServicesDaggerModule));

        // Must stay ahead of the base activity injector, the first of many injectors that take the
        // AuthTokenStore provider.
        this.provideAuthManagerProvider = ScopedProvider.create(AppUtilsFactory2.create(builder.gHReplacementModule));

        // Whatever SingletonSupplier.getInstance() supplies is also cached here, so the component
        // hands out one instance.
        this.activityContextTrackerProvider = ScopedProvider.create(SingletonSupplier
                .getInstance());

        this.provideNotificationHandlerProvider = ScopedProvider.create(CommonHelperFactory.create(builder.gHReplacementModule));

        this.provideBluetoothStateChangeHandlerProvider = ScopedProvider.create(NetworkReceiverFactory.create(builder.gHReplacementModule));

        // noOp() is the first argument because MoonshotBaseActivity is the root of the activity
        // chain and has no superclass members to inject. The three providers it takes are created
        // just above, and that order has to hold.
        this.moonshotBaseActivityMembersInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(),
                this.provideNotificationHandlerProvider, this.provideBluetoothStateChangeHandlerProvider,
                this.provideAuthManagerProvider);

        this.provideGsonProvider = ScopedProvider.create(GsonFactory.create(builder.gHReplacementModule));

        // Depends on Gson, so the Gson provider has to be assigned first. The REST adapter
        // builder, the cache manager and the spice service all share this converter.
        this.provideRetrofitConverterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory
                .create(builder.commonNetworkingDaggerModule, this.provideGsonProvider));

        this.provideStringConverterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideStringConverterFactory
                .create(builder.commonNetworkingDaggerModule));

        // Takes both the string converter and Gson, so both must be assigned ahead of this.
        this.provideOnAPICallFailureHelperProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory
                .create(builder.commonNetworkingDaggerModule, this.provideStringConverterProvider, this.provideGsonProvider));

        this.provideSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // Server configuration reads the main shared preferences. Every endpoint below takes this
        // provider, so it must come before them.
        this.provideConfigurationManagerProvider = ScopedProvider.create(ServerConfigurationFactory.create(builder.gHReplacementModule,
                this.provideSharedPreferencesProvider));

        // Endpoint providers are not wrapped in ScopedProvider. Nothing here caches them, and each
        // get() goes back to the factory.
        this.provideDefaultEndpointProvider = CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        this.provideTpnsEndpointProvider = CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        // The HTTP client injector needs both the default and the Tpns endpoint, so both endpoint
        // providers must exist before it is built.
        this.authenticatingOkClientMembersInjector = AuthenticatedOkClientMembersInjector.create(MembersInjectors.noOp(),
                this.provideAuthManagerProvider, this.provideOnAPICallFailureHelperProvider, this.provideDefaultEndpointProvider,
                this.provideTpnsEndpointProvider, this.provideGsonProvider);

        this.provideOkHttpClientProvider = CommonNetworkingDaggerModule_ProvideOkHttpClientFactory.create(builder.commonNetworkingDaggerModule);

        // Not scoped, so each get() runs the factory again. The factory takes the members injector
        // above, which must therefore be built first.
        this.authenticatingOkClientProvider = OkClientProvider.create(this.authenticatingOkClientMembersInjector, this.provideOkHttpClientProvider);

        // This single scoped builder is shared by all five REST adapters below, so they all go
        // through the same authenticated client and converter.
        this.provideRestAdapterBuilderProvider = ScopedProvider.create(ReleaseModule_ProvideRestAdapterBuilderFactory
                .create(builder.releaseModule, this.authenticatingOkClientProvider, this.provideRetrofitConverterProvider));

        // Each adapter pairs the shared builder with its own endpoint and is scoped, so it is
        // built once.
        this.provideDefaultRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideDefaultEndpointProvider));

        this.provideChatEndpointProvider = CommonNetworkingDaggerModule_ProvideChatEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        this.provideChatAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideChatAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideChatEndpointProvider));

        this.provideTpnsRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideTpnsEndpointProvider));

        this.provideWebPagesEndpointProvider = CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        this.provideWebPagesRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideWebPagesEndpointProvider));

        this.provideFileLoggerEndpointProvider = CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory.create(builder.commonNetworkingDaggerModule, this.provideConfigurationManagerProvider);

        this.provideFileLoggerRestAdapterProvider = ScopedProvider.create(
                CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory.create(builder.commonNetworkingDaggerModule,
                        this.provideRestAdapterBuilderProvider, this.provideFileLoggerEndpointProvider));

        // Collects the five adapters, so every adapter provider must be assigned above this.
        this.restAdapterProviderMembersInjector = RestAdapterCacheInjector.create(this.provideDefaultRestAdapterProvider,
                this.provideChatAdapterProvider, this.provideTpnsRestAdapterProvider, this.provideWebPagesRestAdapterProvider,
                this.provideFileLoggerRestAdapterProvider);

        // The spice service and the association manager further down both take this provider.
        this.restAdapterProvider = ScopedProvider.create(RestAdapterCacheProvider
                .create(this.restAdapterProviderMembersInjector));

        this.provideCacheManagerProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideCacheManagerFactory
                .create(builder.commonAndroidServicesDaggerModule, this.provideRetrofitConverterProvider));

        // noOp() because the spice service has no supertype members to inject.
        this.commonRetrofitSpiceServiceMembersInjector = CommonRetrofitSpiceServiceMembersInjector.create(MembersInjectors.noOp(),
                this.provideRetrofitConverterProvider, this.restAdapterProvider, this.provideCacheManagerProvider);

        // The template activity adds no injected members of its own, so it reuses the base
        // activity injection as is.
        this.moonshotTemplateActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotBaseActivityMembersInjector);

        this.provideSpiceManagerProvider = CommonNetworkingDaggerModule_ProvideSpiceManagerFactory.create(builder.commonNetworkingDaggerModule);

        this.provideNetworkManagerProvider = CommonNetworkingDaggerModule_ProvideNetworkManagerFactory
                .create(builder.commonNetworkingDaggerModule, this.provideSpiceManagerProvider, this.provideConfigurationManagerProvider);

        // Toolbar activities get everything the template and base activities get, plus the request
        // executor.
        this.moonshotWithToolbarActivityMembersInjector = ToolbarActivityMembersInjector.create(this.moonshotTemplateActivityMembersInjector,
                this.provideNetworkManagerProvider);

        this.provideSettingSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        this.provideSystemDateProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideSystemDateFactory.create(builder.gHAppUtilsModule));

        this.settingManagerMembersInjector = SettingsPrefsMembersInjector.create(this.provideSettingSharedPreferencesProvider,
                this.provideSystemDateProvider);

        // Not scoped, so each get() runs the factory again. Separate users of SettingsPrefs may
        // hold different objects backed by the same scoped preferences.
        this.settingManagerProvider = SettingsPrefsFactory.create(settingManagerMembersInjector);

        // Takes the settings provider, so the SettingsPrefs wiring just above must come first.
        this.authManagerMembersInjector = AuthTokenStoreMembersInjector.create(this.provideSharedPreferencesProvider,
                this.settingManagerProvider, this.provideConfigurationManagerProvider);

        this.provideIcpConfigurationsProvider = ScopedProvider.create(TransportFactory.create(builder.gHReplacementModule));

        // Depends on the transport settings created just above.
        this.provideICPHelperProvider = ScopedProvider.create(DeviceManagerFactory.create(builder.gHReplacementModule, this.provideIcpConfigurationsProvider));

        // The PairingManager injector receives the authenticated HTTP client provider, so the
        // client wiring has to precede it.
        this.pairingServiceProviderMembersInjector = ClientMembersInjector.create(this.provideAuthManagerProvider,
                this.provideICPHelperProvider, this.authenticatingOkClientProvider, HelperProvider.provider());

        this.providesUpgradeSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvidesUpgradeSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        // Only the force-upgrade fragment receives the upgrade shared preferences.
        this.forceUpgradeFragmentMembersInjector = ForceUpgradeFragmentMembersInjector.create(MembersInjectors.noOp(),
                this.providesUpgradeSharedPreferencesProvider);

        this.countryOfResidenceManagerMembersInjector = CountryPreferencesMembersInjector.create(this.provideSharedPreferencesProvider);

        // Not scoped, like SettingsPrefs. The factory takes the injector created just above.
        this.countryOfResidenceManagerProvider = CountryPreferencesFactory.create(countryOfResidenceManagerMembersInjector);

        this.provideDeviceInfoProvider = ScopedProvider.create(ReleaseModule_ProvideDeviceInfoProviderFactory.create(builder.releaseModule));

        // ForceUpgradeActivity builds on the toolbar activity chain, so that injector must already
        // be assigned.
        this.forceUpgradeActivityMembersInjector = ForceUpgradeActivityMembersInjector.create(this.moonshotWithToolbarActivityMembersInjector,
                this.countryOfResidenceManagerProvider, this.provideAuthManagerProvider, this.provideDeviceInfoProvider);

        this.provideEncryptionManagerProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory.create(builder.commonAndroidServicesDaggerModule));

        this.dBUserProfileMembersInjector = UserProfileMembersInjector.create(this.provideEncryptionManagerProvider);

        this.provideSyncManagerProvider = ScopedProvider.create(SyncManagerFactory.create(builder.gHAppUtilsModule,
                this.provideAuthManagerProvider));

        // Not scoped, so every get() runs the factory again. The application injector and most
        // tracker settings injectors share this provider.
        this.providePairingConfigurationProvider = UserStateFactory.create(builder.gHReplacementModule);

        this.pairingComponentBaseApplicationMembersInjector = PairingComponentBaseApplicationMembersInjector.create(MembersInjectors.noOp(),
                this.providePairingConfigurationProvider, this.provideAuthManagerProvider);

        this.provideTrackerManagerSharedPreferencesProvider = ScopedProvider.create(
                CommonAndroidServicesDaggerModule_ProvideTrackerManagerSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));

        this.providePairingServiceProvider = ScopedProvider.create(ServiceFactory.create(builder.gHReplacementModule, this.provideIcpConfigurationsProvider));

        this.provideBusProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideBusFactory.create(builder.gHAppUtilsModule));

        // The association manager gets the same dependencies twice: here for field injection, and
        // again in its factory below. This injector must exist before that factory is created.
        this.trackersAssociationManagerMembersInjector = AssociationManagerMembersInjector.create(this.provideTrackerManagerSharedPreferencesProvider,
                this.restAdapterProvider, this.provideAuthManagerProvider, this.providePairingServiceProvider,
                this.provideICPHelperProvider, this.provideBusProvider, this.provideDeviceInfoProvider);

        // These activities add no injected members beyond the toolbar activity.
        this.noPhilipsDevicesActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotWithToolbarActivityMembersInjector);

        // Delegates to the toolbar injector, so the toolbar injector must already be assigned.
        this.moonshotWithToolbarSlidingActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotWithToolbarActivityMembersInjector);

        this.provideSHNCentralProvider = ScopedProvider.create(SHNCentralFactory.create(builder.commonBLEDaggerModule));

        this.trackersAssociationManagerProvider = ScopedProvider.create(AssociationManagerFactory.create(this.trackersAssociationManagerMembersInjector,
                this.provideAuthManagerProvider, this.providePairingServiceProvider, this.provideBusProvider,
                this.provideDeviceInfoProvider, this.restAdapterProvider, this.provideICPHelperProvider,
                this.provideTrackerManagerSharedPreferencesProvider));

        // The paired-devices manager takes the association manager provider, so that provider must
        // be assigned first.
        this.trackersManagerMembersInjector = PairedDevicesManagerMembersInjector.create(this.provideSHNCentralProvider,
                this.trackersAssociationManagerProvider, this.settingManagerProvider,
                this.provideTrackerManagerSharedPreferencesProvider, HelperProvider.provider());

        this.trackersManagerProvider = ScopedProvider.create(PairedDevicesManagerFactory.create(this.trackersManagerMembersInjector,
                this.provideAuthManagerProvider, this.providePairingServiceProvider));

        // The pairing flow controller receives the same main shared preferences, device info and
        // BLE central provider as the other bindings.
        this.utilityMembersInjector = PairingFlowControllerMembersInjector.create(this.provideSharedPreferencesProvider,
                this.provideDeviceInfoProvider, DialogHelperFactory.getInstance(), this.provideSHNCentralProvider,
                this.trackersManagerProvider);

        // Not scoped, so each get() runs the factory again. The pairing step provider below is
        // scoped instead.
        this.utilityProvider = PairingFlowControllerFactory.create(this.utilityMembersInjector);

        this.screenManagerMembersInjector = PairingStepMembersInjector.create(this.provideBusProvider);

        this.screenManagerProvider = ScopedProvider.create(PairingStepFactory.create(this.screenManagerMembersInjector));

        // AddTrackerActivity extends the sliding toolbar chain. It needs the paired-devices
        // manager, pairing flow controller and pairing step, so all of them must be assigned
        // above.
        this.addTrackerActivityMembersInjector = AddTrackerActivityMembersInjector.create(this.moonshotWithToolbarSlidingActivityMembersInjector,
                this.trackersManagerProvider, this.settingManagerProvider, this.utilityProvider, this.provideDeviceInfoProvider,
                DialogHelperFactory.getInstance(), this.provideICPHelperProvider, this.screenManagerProvider);

        this.deviceAutoTrackingActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotWithToolbarActivityMembersInjector);

        // Both tracker preference bindings read the tracker-manager shared preferences, the same
        // ones given to the association and paired-devices managers.
        this.provideMoonshineTrackerProvider = ScopedProvider.create(MoonshinePreferencesFactory.create(builder.commonBLEDaggerModule,
                this.provideTrackerManagerSharedPreferencesProvider));

        this.provideMoonlightTrackerProvider = ScopedProvider.create(MoonlightPreferencesFactory.create(builder.commonBLEDaggerModule,
                this.provideTrackerManagerSharedPreferencesProvider));

        // Builds on the auto-tracking activity injector, which delegates to the toolbar chain.
        this.moonTrackerAutoTrackingActivityMembersInjector = MoonTrackerAutoTrackingActivityMembersInjector.create(this.deviceAutoTrackingActivityMembersInjector,
                this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider, this.provideDeviceInfoProvider,
                this.countryOfResidenceManagerProvider, this.providePairingConfigurationProvider);

        // Base injector for the four tracker setting screens below, which must be created after
        // it.
        this.moonTrackerSettingBaseActivityMembersInjector = MoonTrackerSettingBaseActivityMembersInjector.create(this.moonshotWithToolbarActivityMembersInjector,
                this.trackersManagerProvider, DialogHelperFactory.getInstance());

        this.chooseWearingPositionActivityForMoonTrackersMembersInjector = ChooseWearingPositionActivityForMoonTrackersMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        this.dominantHandActivityMembersInjector = DominantHandActivityMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideSHNCentralProvider, this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        this.moonTrackerSedentaryTimeActivityMembersInjector = MoonTrackerSedentaryTimeActivityMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideMoonshineTrackerProvider, this.provideMoonlightTrackerProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        this.moonlightTrackerSettingsActivityMembersInjector = MoonlightTrackerSettingsActivityMembersInjector.create(this.moonshotWithToolbarSlidingActivityMembersInjector,
                this.provideMoonlightTrackerProvider, this.trackersManagerProvider, this.provideDeviceInfoProvider,
                DialogHelperFactory.getInstance(), this.providePairingConfigurationProvider);

        this.moonlightAlarmActivityMembersInjector = MoonlightAlarmActivityMembersInjector.create(this.moonTrackerSettingBaseActivityMembersInjector,
                this.provideMoonlightTrackerProvider, DialogHelperFactory.getInstance(),
                this.providePairingConfigurationProvider);

        // The FAQ activity has no toolbar, so it delegates to the template injector rather than
        // the toolbar one.
        this.moonshotWithoutToolbarFaqActivityMembersInjector = MembersInjectors.delegatingTo(this.moonshotTemplateActivityMembersInjector);

    }
}
