/*
 * Builds the shared application object graph. A Builder collects five modules, build() checks them
 * or fills in defaults, and the private constructor runs initialize() once to wire providers and
 * members injectors into fields. Providers wrapped in ScopedProvider return one instance per
 * component, while bare factory providers are not cached here. Callers either pull objects through
 * the provide...() accessors or hand an existing object to an inject() overload, which fills its
 * fields from the shared providers. The longest chain is networking: Gson and shared preferences
 * feed converters, server configuration, endpoints, an authenticating client, one shared
 * RestAdapter builder, five RestAdapters and finally a cache of them that the spice service
 * receives.
 */
package com.philips.moonshot.common.dependency_injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.octo.android.robospice.persistence.CacheManager;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.activity.BaseActivityMembersInjector;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotTemplateActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.activity.ToolbarActivityMembersInjector;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.PictureFileCreator;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.app_util.SettingsPrefsFactory;
import com.philips.moonshot.common.app_util.SettingsPrefsMembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.AuthTokenStoreMembersInjector;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.CountryPreferencesMembersInjector;
import com.philips.moonshot.common.app_util.CountryPreferencesFactory;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.BitmapBase64Converter;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.config3.ClientMembersInjector;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.network.AuthenticatedOkClientMembersInjector;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.network.AuthenticatedOkClient;
import com.philips.moonshot.common.network.CommonRetrofitSpiceServiceMembersInjector;
import com.philips.moonshot.common.network.OkClientProvider;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.RestAdapterCacheInjector;
import com.philips.moonshot.common.network.RestAdapterCacheProvider;
import com.philips.moonshot.common.network.StringConverter;
import com.philips.moonshot.common.permission.PermissionManagerMembersInjector;
import com.philips.moonshot.common.prefs.EncryptedPreferencesMembersInjector;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.EditableCircleImageView_MembersInjector;
import com.philips.moonshot.common.ui.form.binding.DateFormBinder;
import com.philips.moonshot.common.ui.form.binding.DateFormBinderMembersInjector;
import com.philips.moonshot.common.ui.form.element.FormRowSeparatorMembersInjector;
import com.philips.moonshot.common.ui.form.element.FormUnitElement;
import com.philips.moonshot.common.ui.form.element.FormUnitElementMembersInjector;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElementInjector;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElementInjector;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivityMembersInjector;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Instances come only from Builder.build(), because the constructor is private, so every field
 * below is assigned by initialize() before an instance is returned.
 */
public final class DaggerCommonAppDaggerComponent implements CommonAppDaggerComponent {
  /**
   * The date form binder, the age calculator and the settings preferences injector all get this
   * one provider, so they share a single Clock per component.
   */
  private Provider<Clock> provideSystemDateProvider;

  /**
   * The age calculator is built from the Clock provider, so initialize() must assign
   * provideSystemDateProvider before this field.
   */
  private Provider<com.philips.moonshot.common.date.AgeCalculator> provideUserAgeCalculatorProvider;

  private MembersInjector<DateFormBinder> dateValueFormElementBinderMembersInjector;

  /**
   * Each inject overload forwards to its matching injector field; those fields are only non-null
   * because the constructor runs initialize() before the instance escapes.
   */
  @Override
  public void inject(DateFormBinder binder) {
    dateValueFormElementBinderMembersInjector.injectMembers(binder);
  }

  /**
   * Built with a no-op injector in first position and the device info provider, like the unit,
   * height and weight element injectors that follow.
   */
  private MembersInjector<com.philips.moonshot.common.ui.form.element.FormRowSeparator> formRowSeparatorMembersInjector;

  @Override
  public void inject(com.philips.moonshot.common.ui.form.element.FormRowSeparator separator) {
    formRowSeparatorMembersInjector.injectMembers(separator);
  }

  private MembersInjector<FormUnitElement> formUnitMembersInjector;

  @Override
  public void inject(FormUnitElement formUnit) {
    formUnitMembersInjector.injectMembers(formUnit);
  }

  private MembersInjector<HeightValueFormElement> heightValueFormElementMembersInjector;

  @Override
  public void inject(HeightValueFormElement element) {
    heightValueFormElementMembersInjector.injectMembers(element);
  }

  private MembersInjector<WeightValueFormElement> weightValueFormElementMembersInjector;

  @Override
  public void inject(WeightValueFormElement element) {
    weightValueFormElementMembersInjector.injectMembers(element);
  }

  private MembersInjector<com.philips.moonshot.common.prefs.EncryptedPreferences> securePreferencesMembersInjector;

  @Override
  public void inject(com.philips.moonshot.common.prefs.EncryptedPreferences preferences) {
    securePreferencesMembersInjector.injectMembers(preferences);
  }

  /**
   * The template activity injector delegates to this one, and the toolbar and force-upgrade
   * injectors build on that, so every activity in that chain gets the notification handler, the
   * network event sink and the auth token store.
   */
  private MembersInjector<MoonshotBaseActivity> moonshotBaseActivityMembersInjector;

  @Override
  public void inject(MoonshotBaseActivity activity) {
    moonshotBaseActivityMembersInjector.injectMembers(activity);
  }

  private MembersInjector<CommonRetrofitSpiceService> commonRetrofitSpiceServiceMembersInjector;

  @Override
  public void inject(CommonRetrofitSpiceService service) {
    commonRetrofitSpiceServiceMembersInjector.injectMembers(service);
  }

  /**
   * No inject overload calls this directly; initialize() passes it to the toolbar activity
   * injector so that injection runs the base activity injection first.
   */
  private MembersInjector<MoonshotTemplateActivity> moonshotTemplateActivityMembersInjector;

  private MembersInjector<MoonshotWithToolbarActivity> moonshotWithToolbarActivityMembersInjector;

  @Override
  public void inject(MoonshotWithToolbarActivity activity) {
    moonshotWithToolbarActivityMembersInjector.injectMembers(activity);
  }

  private MembersInjector<EditableCircleImageView> editableCircleImageViewMembersInjector;

  @Override
  public void inject(EditableCircleImageView view) {
    editableCircleImageViewMembersInjector.injectMembers(view);
  }

  private MembersInjector<com.philips.moonshot.common.permission.PermissionManager> permissionManagerMembersInjector;

  @Override
  public void inject(com.philips.moonshot.common.permission.PermissionManager permissionManager) {
    permissionManagerMembersInjector.injectMembers(permissionManager);
  }

  private MembersInjector<AuthTokenStore> authManagerMembersInjector;

  @Override
  public void inject(AuthTokenStore authTokenStore) {
    authManagerMembersInjector.injectMembers(authTokenStore);
  }

  /**
   * Filled through ClientMembersInjector with the scoped auth token store, the scoped ICP client,
   * the unscoped authenticating client provider and the provider from HelperProvider.provider().
   */
  private MembersInjector<PairingManager> pairingServiceProviderMembersInjector;

  @Override
  public void inject(PairingManager pairingManager) {
    pairingServiceProviderMembersInjector.injectMembers(pairingManager);
  }

  /**
   * The no-op injector leaves the helper untouched, so this call has no effect on the object.
   */
  @Override
  public void inject(com.philips.moonshot.InjectableHelper helper) {
    MembersInjectors.<com.philips.moonshot.InjectableHelper>noOp().injectMembers(helper);
  }

  private MembersInjector<CountryPreferences> countryOfResidenceManagerMembersInjector;

  /**
   * Built from CountryPreferencesFactory and the injector above; it is not wrapped in
   * ScopedProvider, so this component does not cache it, and only the force-upgrade activity
   * injector uses it.
   */
  private Provider<CountryPreferences> countryOfResidenceManagerProvider;

  @Override
  public void inject(CountryPreferences countryPreferences) {
    countryOfResidenceManagerMembersInjector.injectMembers(countryPreferences);
  }

  private MembersInjector<ForceUpgradeFragment> forceUpgradeFragmentMembersInjector;

  @Override
  public void inject(ForceUpgradeFragment fragment) {
    forceUpgradeFragmentMembersInjector.injectMembers(fragment);
  }

  private MembersInjector<ForceUpgradeActivity> forceUpgradeActivityMembersInjector;

  @Override
  public void inject(ForceUpgradeActivity activity) {
    forceUpgradeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The assert is checked only when assertions are enabled; build(), the only caller, has already
   * defaulted or required every module, so initialize() can read them all.
   */
  private DaggerCommonAppDaggerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so each build() yields a separate component with its own
   * scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  /**
   * Backed by a ScopedProvider, so repeated calls on one component return the same DeviceInfo that
   * the form elements, permission manager and image view injectors receive.
   */
  @Override
  public DeviceInfo provideDeviceInfoProvider() {
    return provideDeviceInfoProvider.get();
  }

  private Provider<com.philips.moonshot.common.security.CryptoBase> provideEncryptionManagerProvider;

  @Override
  public com.philips.moonshot.common.security.CryptoBase provideEncryptionManager() {
    return provideEncryptionManagerProvider.get();
  }

  private Provider<Context> provideContextProvider;

  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  private Provider<com.philips.moonshot.common.app_util.AuthTokenStore> provideAuthManagerProvider;

  /**
   * Returns the replacement module's AuthTokenStore; it is the same scoped instance given to
   * activities, the authenticating client and the pairing injector.
   */
  @Override
  public AuthTokenStore provideAuthManger() {
    return provideAuthManagerProvider.get();
  }

  private Provider<com.philips.moonshot.common.app_util.WeakContextHolder> activityContextTrackerProvider;

  @Override
  public com.philips.moonshot.common.app_util.WeakContextHolder provideActivityContextTracker() {
    return activityContextTrackerProvider.get();
  }

  private Provider<com.philips.moonshot.common.network.NetworkEventSink> provideBluetoothStateChangeHandlerProvider;

  private Provider<com.philips.moonshot.common.hook.ActionHandler> provideNotificationHandlerProvider;

  /**
   * Order matters here: each create() call receives the current value of the provider fields it is
   * given, so a provider must be assigned before anything that depends on it. For example, moving
   * the Gson assignment below the retrofit converter would hand a null provider to the converter
   * factory.
   */
  private void initialize(final Builder builder) {

    this.provideDeviceInfoProvider = ScopedProvider.<DeviceInfo>create(
        ReleaseModule_ProvideDeviceInfoProviderFactory.create(
            builder.releaseModule));

    this.provideEncryptionManagerProvider = ScopedProvider.<com.philips.moonshot.common.security.CryptoBase>create(
        CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory.create(
            builder.commonAndroidServicesDaggerModule));

    this.provideContextProvider = ScopedProvider.<Context>create(
        CommonAndroidServicesDaggerModule_ProvideContextFactory.create(
            builder.commonAndroidServicesDaggerModule));

    this.provideAuthManagerProvider = ScopedProvider.<com.philips.moonshot.common.app_util.AuthTokenStore>create(
        CommonReplacementModule_ProvideAuthManagerFactory.create(
            builder.commonReplacementModule));

    // This provider comes from SingletonSupplier.getInstance() rather than from a module, so no
    // Builder module affects it.
    this.activityContextTrackerProvider =
        ScopedProvider.<com.philips.moonshot.common.app_util.WeakContextHolder>create(
            com.philips.moonshot.common.app_util.SingletonSupplier.getInstance());

    this.provideSystemDateProvider = ScopedProvider.<Clock>create(
        CommonAppUtilsModule_ProvideSystemDateFactory.create(builder.commonAppUtilsModule));

    this.provideUserAgeCalculatorProvider =
        ScopedProvider.<com.philips.moonshot.common.date.AgeCalculator>create(
            CommonAppUtilsModule_ProvideUserAgeCalculatorFactory.create(
                builder.commonAppUtilsModule, provideSystemDateProvider));

    // Receives the age calculator and the clock; both must already be assigned, which is why they
    // come first.
    this.dateValueFormElementBinderMembersInjector =
        DateFormBinderMembersInjector.create(provideUserAgeCalculatorProvider, provideSystemDateProvider);

    this.formRowSeparatorMembersInjector =
        FormRowSeparatorMembersInjector.create(
            MembersInjectors.noOp(),
            provideDeviceInfoProvider);

    this.formUnitMembersInjector = FormUnitElementMembersInjector.create(
        MembersInjectors.noOp(),
        provideDeviceInfoProvider);

    this.heightValueFormElementMembersInjector =
        HeightValueFormElementInjector.create(
            MembersInjectors.noOp(),
            provideDeviceInfoProvider);

    this.weightValueFormElementMembersInjector =
        WeightValueFormElementInjector.create(
            MembersInjectors.noOp(), provideDeviceInfoProvider);

    this.securePreferencesMembersInjector =
        EncryptedPreferencesMembersInjector.create(provideEncryptionManagerProvider);

    // The notification handler and, next, the network event sink come from the replacement module,
    // which build() creates by default when none was set.
    this.provideNotificationHandlerProvider =
        ScopedProvider.<com.philips.moonshot.common.hook.ActionHandler>create(
            CommonReplacementModule_ProvideNotificationHandlerFactory.create(
                builder.commonReplacementModule));

    this.provideBluetoothStateChangeHandlerProvider =
        ScopedProvider.<com.philips.moonshot.common.network.NetworkEventSink>create(
            CommonReplacementModule_ProvideBluetoothStateChangeHandlerFactory.create(
                builder.commonReplacementModule));

    this.moonshotBaseActivityMembersInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            provideNotificationHandlerProvider,
            provideBluetoothStateChangeHandlerProvider,
            provideAuthManagerProvider);

    // One scoped Gson instance feeds the retrofit converter, the API error mapper and the
    // authenticating client injector, so all three parse with the same configuration.
    this.provideGsonProvider = ScopedProvider.<Gson>create(
        CommonReplacementModule_ProvideGsonFactory.create(
            builder.commonReplacementModule));

    this.provideRetrofitConverterProvider = ScopedProvider.<GsonConverter>create(
        CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory.create(
            builder.commonNetworkingDaggerModule, provideGsonProvider));

    this.provideStringConverterProvider = ScopedProvider.<StringConverter>create(
        CommonNetworkingDaggerModule_ProvideStringConverterFactory.create(
            builder.commonNetworkingDaggerModule));

    // The error mapper needs both the string converter and Gson, so both must be assigned above
    // it.
    this.provideOnAPICallFailureHelperProvider =
        ScopedProvider.<com.philips.moonshot.common.network.apierror.APIErrorMapper>create(
            CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory.create(
                builder.commonNetworkingDaggerModule,
                provideStringConverterProvider,
                provideGsonProvider));

    this.provideSharedPreferencesProvider = ScopedProvider.<SharedPreferences>create(
        CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory.create(
            builder.commonAndroidServicesDaggerModule));

    // Server configuration reads the main shared preferences; it feeds the five endpoint
    // providers, the network manager and the auth token store injector.
    this.provideConfigurationManagerProvider = ScopedProvider.<ServerConfigurationManager>create(
        CommonReplacementModule_ProvideConfigurationManagerFactory.create(
            builder.commonReplacementModule, provideSharedPreferencesProvider));

    // Endpoint providers are not wrapped in ScopedProvider, so this component keeps no single
    // Endpoint; the default endpoint goes to both the authenticating client injector and the
    // default adapter.
    this.provideDefaultEndpointProvider =
        CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory.create(
            builder.commonNetworkingDaggerModule, provideConfigurationManagerProvider);

    this.provideTpnsEndpointProvider = CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory
        .create(builder.commonNetworkingDaggerModule, provideConfigurationManagerProvider);

    // The authenticating client injector needs the auth store, error mapper, default and TPNS
    // endpoints and Gson, so all five must be assigned before this line.
    this.authenticatingOkClientMembersInjector = AuthenticatedOkClientMembersInjector.create(
        MembersInjectors.noOp(),
        provideAuthManagerProvider,
        provideOnAPICallFailureHelperProvider,
        provideDefaultEndpointProvider,
        provideTpnsEndpointProvider,
        provideGsonProvider);

    this.provideOkHttpClientProvider = CommonNetworkingDaggerModule_ProvideOkHttpClientFactory.create(
        builder.commonNetworkingDaggerModule);

    // Joins the injector above with the unscoped OkHttpClient provider; this provider is itself
    // unscoped and is used both by the RestAdapter builder and by the pairing injector.
    this.authenticatingOkClientProvider = OkClientProvider.create(authenticatingOkClientMembersInjector, provideOkHttpClientProvider);

    // One scoped RestAdapter.Builder from the release module, combining the authenticating client
    // and the Gson converter; the default, chat, TPNS, web pages and file logger adapters all
    // share it.
    this.provideRestAdapterBuilderProvider =
        ScopedProvider.<RestAdapter.Builder>create(
            ReleaseModule_ProvideRestAdapterBuilderFactory.create(
                builder.releaseModule,
                authenticatingOkClientProvider,
                provideRetrofitConverterProvider));

    // Each adapter pairs the shared builder with its own endpoint, and ScopedProvider keeps the
    // first adapter built for the life of the component.
    this.provideDefaultRestAdapterProvider = ScopedProvider.<RestAdapter>create(
        CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory.create(
            builder.commonNetworkingDaggerModule,
            provideRestAdapterBuilderProvider,
            provideDefaultEndpointProvider));

    this.provideChatEndpointProvider = CommonNetworkingDaggerModule_ProvideChatEndpointFactory.create(
        builder.commonNetworkingDaggerModule, provideConfigurationManagerProvider);

    this.provideChatAdapterProvider = ScopedProvider.<RestAdapter>create(
        CommonNetworkingDaggerModule_ProvideChatAdapterFactory.create(
            builder.commonNetworkingDaggerModule,
            provideRestAdapterBuilderProvider,
            provideChatEndpointProvider));

    this.provideTpnsRestAdapterProvider = ScopedProvider.<RestAdapter>create(
        CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory.create(
            builder.commonNetworkingDaggerModule,
            provideRestAdapterBuilderProvider,
            provideTpnsEndpointProvider));

    this.provideWebPagesEndpointProvider =
        CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory.create(
            builder.commonNetworkingDaggerModule, provideConfigurationManagerProvider);

    this.provideWebPagesRestAdapterProvider = ScopedProvider.<RestAdapter>create(
        CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory.create(
            builder.commonNetworkingDaggerModule,
            provideRestAdapterBuilderProvider,
            provideWebPagesEndpointProvider));

    this.provideFileLoggerEndpointProvider =
        CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory.create(
            builder.commonNetworkingDaggerModule, provideConfigurationManagerProvider);

    this.provideFileLoggerRestAdapterProvider =
        ScopedProvider.<RestAdapter>create(
            CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory.create(
                builder.commonNetworkingDaggerModule,
                provideRestAdapterBuilderProvider,
                provideFileLoggerEndpointProvider));

    // Collects all five adapters, so every adapter provider must be assigned before this line; the
    // cache itself is scoped, giving the spice service a single instance.
    this.restAdapterProviderMembersInjector = RestAdapterCacheInjector.create(
        provideDefaultRestAdapterProvider,
        provideChatAdapterProvider,
        provideTpnsRestAdapterProvider,
        provideWebPagesRestAdapterProvider,
        provideFileLoggerRestAdapterProvider);

    this.restAdapterProvider = ScopedProvider.<RestAdapterCache>create(
        RestAdapterCacheProvider.create(restAdapterProviderMembersInjector));

    // The cache manager uses the same Gson-backed converter as the RestAdapters.
    this.provideCacheManagerProvider = ScopedProvider.<CacheManager>create(
        CommonAndroidServicesDaggerModule_ProvideCacheManagerFactory.create(
            builder.commonAndroidServicesDaggerModule, provideRetrofitConverterProvider));

    // Spice service injection gets the converter, the adapter cache and the cache manager, the end
    // point of the networking chain.
    this.commonRetrofitSpiceServiceMembersInjector =
        CommonRetrofitSpiceServiceMembersInjector.create(
            MembersInjectors.noOp(),
            provideRetrofitConverterProvider,
            restAdapterProvider,
            provideCacheManagerProvider);

    // delegatingTo makes template activity injection simply run the base activity injection, so
    // templates get the same three fields.
    this.moonshotTemplateActivityMembersInjector =
        MembersInjectors.<MoonshotTemplateActivity>delegatingTo(moonshotBaseActivityMembersInjector);

    // The spice manager provider is unscoped; the network manager built from it and the server
    // configuration is unscoped too.
    this.provideSpiceManagerProvider = CommonNetworkingDaggerModule_ProvideSpiceManagerFactory.create(
        builder.commonNetworkingDaggerModule);

    this.provideNetworkManagerProvider =
        CommonNetworkingDaggerModule_ProvideNetworkManagerFactory.create(
            builder.commonNetworkingDaggerModule,
            provideSpiceManagerProvider,
            provideConfigurationManagerProvider);

    // Toolbar activity injection runs template, and so base, injection first, then adds the
    // network manager.
    this.moonshotWithToolbarActivityMembersInjector =
        ToolbarActivityMembersInjector.create(
            moonshotTemplateActivityMembersInjector, provideNetworkManagerProvider);

    this.provideImageBase64ConverterProvider = ScopedProvider.<BitmapBase64Converter>create(
        CommonAppUtilsModule_ProvideImageBase64ConverterFactory.create(
            builder.commonAppUtilsModule));

    this.provideFilesGeneratorProvider = ScopedProvider.<PictureFileCreator>create(
        CommonAppUtilsModule_ProvideFilesGeneratorFactory.create(builder.commonAppUtilsModule));

    // The image picker is built from the scoped file creator, so it must come after
    // provideFilesGeneratorProvider.
    this.providePictureProvider = ScopedProvider.<ImagePicker>create(
        CommonAppUtilsModule_ProvidePictureProviderFactory.create(
            builder.commonAppUtilsModule, provideFilesGeneratorProvider));

    // The editable image view receives the base64 converter, device info and image picker, all
    // assigned just above.
    this.editableCircleImageViewMembersInjector =
        EditableCircleImageView_MembersInjector.create(
            MembersInjectors.noOp(),
            provideImageBase64ConverterProvider,
            provideDeviceInfoProvider,
            providePictureProvider);

    // A shared preferences provider separate from provideSharedPreferencesProvider, used only for
    // settings.
    this.provideSettingSharedPreferencesProvider =
        ScopedProvider.<SharedPreferences>create(
            CommonAndroidServicesDaggerModule_ProvideSettingSharedPreferencesFactory.create(
                builder.commonAndroidServicesDaggerModule));

    this.settingManagerMembersInjector = SettingsPrefsMembersInjector.create(provideSettingSharedPreferencesProvider,
        provideSystemDateProvider);

    // SettingsPrefs comes from a factory plus its injector and is not cached here; the permission
    // manager and auth token store injectors both take it.
    this.settingManagerProvider = SettingsPrefsFactory.create(settingManagerMembersInjector);

    this.permissionManagerMembersInjector =
        PermissionManagerMembersInjector.create(settingManagerProvider, provideDeviceInfoProvider);

    // Used for AuthTokenStore objects handed to inject(AuthTokenStore); it reads the main
    // preferences, the settings and the server configuration.
    this.authManagerMembersInjector =
        AuthTokenStoreMembersInjector.create(
            provideSharedPreferencesProvider, settingManagerProvider, provideConfigurationManagerProvider);

    this.provideICPHelperProvider = ScopedProvider.<IcpClient>create(
        CommonReplacementModule_ProvideICPHelperFactory.create(
            builder.commonReplacementModule));

    this.pairingServiceProviderMembersInjector = ClientMembersInjector.create(
        provideAuthManagerProvider,
        provideICPHelperProvider,
        authenticatingOkClientProvider,
        com.philips.moonshot.HelperProvider.provider());

    this.countryOfResidenceManagerMembersInjector =
        CountryPreferencesMembersInjector.create(provideSharedPreferencesProvider);

    // A third, separate shared preferences provider, used only by the force-upgrade fragment.
    this.providesUpgradeSharedPreferencesProvider = ScopedProvider.<SharedPreferences>create(
        CommonAndroidServicesDaggerModule_ProvidesUpgradeSharedPreferencesFactory.create(
            builder.commonAndroidServicesDaggerModule));

    this.forceUpgradeFragmentMembersInjector =
        ForceUpgradeFragmentMembersInjector.create(
            MembersInjectors.noOp(), providesUpgradeSharedPreferencesProvider);

    // Assigned after the country injector it wraps and before the force-upgrade activity injector
    // that needs it.
    this.countryOfResidenceManagerProvider =
        CountryPreferencesFactory.create(countryOfResidenceManagerMembersInjector);

    // Force-upgrade activity injection runs the toolbar chain first, then adds country
    // preferences, the auth token store and device info.
    this.forceUpgradeActivityMembersInjector =
        ForceUpgradeActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            countryOfResidenceManagerProvider,
            provideAuthManagerProvider,
            provideDeviceInfoProvider);
  }

  /**
   * The no-op injector leaves the application untouched.
   */
  @Override
  public void inject(CommonApplication application) {
    MembersInjectors.<CommonApplication>noOp().injectMembers(application);
  }

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverter> provideRetrofitConverterProvider;

  private Provider<com.philips.moonshot.common.network.StringConverter> provideStringConverterProvider;

  private Provider<com.philips.moonshot.common.network.apierror.APIErrorMapper> provideOnAPICallFailureHelperProvider;

  private Provider<ServerConfigurationManager> provideConfigurationManagerProvider;

  private Provider<Endpoint> provideDefaultEndpointProvider;

  private Provider<Endpoint> provideTpnsEndpointProvider;

  private MembersInjector<AuthenticatedOkClient> authenticatingOkClientMembersInjector;

  private Provider<com.squareup.okhttp.OkHttpClient> provideOkHttpClientProvider;

  private Provider<com.philips.moonshot.common.network.AuthenticatedOkClient> authenticatingOkClientProvider;

  private Provider<RestAdapter.Builder> provideRestAdapterBuilderProvider;

  private Provider<RestAdapter> provideDefaultRestAdapterProvider;

  private Provider<Endpoint> provideChatEndpointProvider;

  private Provider<RestAdapter> provideChatAdapterProvider;

  private Provider<RestAdapter> provideTpnsRestAdapterProvider;

  private Provider<Endpoint> provideWebPagesEndpointProvider;

  private Provider<RestAdapter> provideWebPagesRestAdapterProvider;

  private Provider<Endpoint> provideFileLoggerEndpointProvider;

  private Provider<RestAdapter> provideFileLoggerRestAdapterProvider;

  private MembersInjector<com.philips.moonshot.common.network.RestAdapterCache> restAdapterProviderMembersInjector;

  private Provider<com.philips.moonshot.common.network.RestAdapterCache> restAdapterProvider;

  private Provider<CacheManager> provideCacheManagerProvider;

  private Provider<com.octo.android.robospice.SpiceManager> provideSpiceManagerProvider;

  private Provider<com.philips.moonshot.common.network.RequestExecutor>
    provideNetworkManagerProvider;

  private Provider<BitmapBase64Converter> provideImageBase64ConverterProvider;

  private Provider<PictureFileCreator> provideFilesGeneratorProvider;

  private Provider<ImagePicker> providePictureProvider;

  private Provider<SharedPreferences> provideSettingSharedPreferencesProvider;

  private MembersInjector<SettingsPrefs> settingManagerMembersInjector;

  private Provider<com.philips.moonshot.common.app_util.SettingsPrefs> settingManagerProvider;

  private Provider<IcpClient> provideICPHelperProvider;

  private Provider<SharedPreferences> providesUpgradeSharedPreferencesProvider;

  /**
   * Collects modules before build(); three are required and two have defaults.
   */
  public static final class Builder {
    private CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule;

    private CommonReplacementModule commonReplacementModule;

    private ReleaseModule releaseModule;

    private CommonAppUtilsModule commonAppUtilsModule;

    private CommonNetworkingDaggerModule commonNetworkingDaggerModule;

    private Builder() {}

    /**
     * Example:
     * builder().releaseModule(r).commonAppUtilsModule(u).commonAndroidServicesDaggerModule(a).build()
     * succeeds with new replacement and networking modules. If several required modules are
     * missing, the checks run release, then app utils, then Android services, so the first one
     * missing in that order names the IllegalStateException.
     */
    public CommonAppDaggerComponent build() {
      if (commonReplacementModule == null) {
        this.commonReplacementModule = new CommonReplacementModule();
      }
      if (releaseModule == null) {
        throw new IllegalStateException("releaseModule must be set");
      }
      if (commonAppUtilsModule == null) {
        throw new IllegalStateException("commonAppUtilsModule must be set");
      }
      if (commonNetworkingDaggerModule == null) {
        this.commonNetworkingDaggerModule = new CommonNetworkingDaggerModule();
      }
      if (commonAndroidServicesDaggerModule == null) {
        throw new IllegalStateException("commonAndroidServicesDaggerModule must be set");
      }
      return new DaggerCommonAppDaggerComponent(this);
    }

    /**
     * Every setter rejects null at once with a NullPointerException naming the module, replaces
     * any earlier value and returns this for chaining.
     */
    public Builder commonReplacementModule(CommonReplacementModule commonReplacementModule) {
      if (commonReplacementModule == null) {
        throw new NullPointerException("commonReplacementModule");
      }
      this.commonReplacementModule = commonReplacementModule;
      return this;
    }

    public Builder releaseModule(ReleaseModule releaseModule) {
      if (releaseModule == null) {
        throw new NullPointerException("releaseModule");
      }
      this.releaseModule = releaseModule;
      return this;
    }

    public Builder commonAppUtilsModule(CommonAppUtilsModule commonAppUtilsModule) {
      if (commonAppUtilsModule == null) {
        throw new NullPointerException("commonAppUtilsModule");
      }
      this.commonAppUtilsModule = commonAppUtilsModule;
      return this;
    }

    public Builder commonNetworkingDaggerModule(CommonNetworkingDaggerModule commonNetworkingDaggerModule) {
      if (commonNetworkingDaggerModule == null) {
        throw new NullPointerException("commonNetworkingDaggerModule");
      }
      this.commonNetworkingDaggerModule = commonNetworkingDaggerModule;
      return this;
    }

    public Builder commonAndroidServicesDaggerModule(CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule) {
      if (commonAndroidServicesDaggerModule == null) {
        throw new NullPointerException("commonAndroidServicesDaggerModule");
      }
      this.commonAndroidServicesDaggerModule = commonAndroidServicesDaggerModule;
      return this;
    }
  }
}
