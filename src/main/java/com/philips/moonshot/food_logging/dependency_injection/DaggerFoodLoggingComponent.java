/*
 * Builds and holds the object graph for the food logging activity, fragments and service. A nested
 * builder collects module instances, and the private constructor wires providers and members
 * injectors from them in one pass. Each inject method then fills the fields of one kind of target.
 * Providers wrapped in ScopedProvider cache their first result for the life of this component, so
 * targets injected by the same component share one token store, bus, database helper, rest adapter
 * cache and meal repository; unwrapped providers call their factory on every request. Callers
 * build through builder() and call inject on a target before it reads its injected fields.
 */
package com.philips.moonshot.food_logging.dependency_injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.octo.android.robospice.SpiceManager;
import com.philips.moonshot.common.activity.BaseActivityMembersInjector;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotTemplateActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.activity.ToolbarActivityMembersInjector;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideContextFactory;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule_ProvideBusFactory;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule_ProvideSystemDateFactory;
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
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideNotificationHandlerFactory;
import com.philips.moonshot.common.dependency_injection.ReleaseModule;
import com.philips.moonshot.common.dependency_injection.ReleaseModule_ProvideDeviceInfoProviderFactory;
import com.philips.moonshot.common.dependency_injection.ReleaseModule_ProvideRestAdapterBuilderFactory;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.fragment.BaseFragmentMembersInjector;
import com.philips.moonshot.common.hook.ActionHandler;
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
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperFactory;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.FoodLoggingManagerFactory;
import com.philips.moonshot.food_logging.FoodLoggingManagerMembersInjector;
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
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialogFactory;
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
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragmentMembersInjector;
import com.philips.moonshot.food_logging.ui.fragment.FragmentMembersInjector;
import com.philips.moonshot.food_logging.ui.fragment.MealEditFragmentInjector;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.moonshot.user_management.session.UserProfileRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Implements FoodLoggingComponent by keeping one provider or members injector per dependency.
 * Fields are assigned only in initialize, so after construction the graph does not change. Scoping
 * is per component instance: building two components gives two separate sets of cached objects.
 */
public final class DaggerFoodLoggingComponent implements FoodLoggingComponent {
  /**
   * Scoped, so every FoodSearchParams injected by this component receives the same DeviceInfo.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Sets the device info on a FoodSearchParams; the factory below runs it after creating each
   * instance.
   */
  private MembersInjector<FoodSearchParams> foodSearchParamsMembersInjector;

  /**
   * Unscoped: each get() creates and injects a new FoodSearchParams. The autocomplete fragment,
   * results fragment and service therefore do not share one through this field.
   */
  private Provider<FoodSearchParams> foodSearchParamsProvider;

  /**
   * Scoped token store read by the OkHttp client injector, database helper, meal repository, base
   * activity injector, date dialog, service and two search fragments.
   */
  private Provider<com.philips.moonshot.common.app_util.AuthTokenStore> authTokenStoreProvider;

  private Provider<StringConverter> stringConverterProvider;

  /**
   * One Gson instance feeds the error mapper, the authenticated client and the Retrofit converter.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Built from the string converter and Gson, and used by the authenticated client and the user
   * profile repository.
   */
  private Provider<APIErrorMapper> apiErrorMapperProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Built from the shared preferences; every endpoint factory below takes it as input.
   */
  private Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

  /**
   * Endpoint providers are unscoped, so each get() calls the module factory again instead of
   * reusing a cached Endpoint.
   */
  private Provider<Endpoint> defaultEndpointProvider;

  private Provider<Endpoint> tpnsEndpointProvider;

  /**
   * Fills an AuthenticatedOkClient with the token store, error mapper, default and TPNS endpoints,
   * and Gson.
   */
  private MembersInjector<AuthenticatedOkClient> authenticatedOkClientMembersInjector;

  private Provider<com.squareup.okhttp.OkHttpClient> okHttpClientProvider;

  /**
   * Unscoped: OkClientProvider is handed the OkHttpClient provider together with the injector
   * above.
   */
  private Provider<AuthenticatedOkClient> authenticatedOkClientProvider;

  private Provider<GsonConverter> gsonConverterProvider;

  /**
   * Scoped, so all five rest adapters below come from one builder that carries the authenticated
   * client and the Gson converter.
   */
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  /**
   * The five RestAdapter fields are scoped; each pairs the shared builder with its own endpoint
   * provider.
   */
  private Provider<RestAdapter> defaultRestAdapterProvider;

  private Provider<Endpoint> chatEndpointProvider;

  private Provider<RestAdapter> chatRestAdapterProvider;

  private Provider<RestAdapter> tpnsRestAdapterProvider;

  private Provider<Endpoint> webPagesEndpointProvider;

  private Provider<RestAdapter> webPagesRestAdapterProvider;

  private Provider<Endpoint> fileLoggerEndpointProvider;

  private Provider<RestAdapter> fileLoggerRestAdapterProvider;

  private MembersInjector<RestAdapterCache> restAdapterCacheMembersInjector;

  /**
   * Scoped holder of the five rest adapters; the search fragments, meal repository and user
   * profile repository reach the network through it.
   */
  private Provider<RestAdapterCache> restAdapterCacheProvider;

  private MembersInjector<AutocompleteFragment> autocompleteFragmentMembersInjector;

  /**
   * One event bus per component. Because the activity, fragments and meal repository share it,
   * events posted by one reach subscribers registered on the same bus.
   */
  private Provider<com.squareup.otto.Bus> busProvider;

  private MembersInjector<MealRepository> mealRepositoryMembersInjector;

  /**
   * Scoped and built with the auth token store as input, so every consumer uses one helper.
   */
  private Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Scoped: one meal repository is shared by the edit, diary, favourite and add fragments and by
   * the service.
   */
  private Provider<MealRepository> mealRepositoryProvider;

  /**
   * Base injector that sets the meal repository; the abstract edit and add single item injectors
   * reuse it for the inherited fields.
   */
  private MembersInjector<BaseSingleFoodItemFragment> baseSingleFoodItemFragmentMembersInjector;

  private MembersInjector<AbstractEditFoodItemFragment> abstractEditFoodItemFragmentMembersInjector;

  private MembersInjector<AddPreviousMealFragment> addPreviousMealFragmentMembersInjector;

  private MembersInjector<SearchListPreferences> searchListPreferencesMembersInjector;

  /**
   * Unscoped: each get() creates a new SearchListPreferences, but every instance is injected with
   * the same shared preferences.
   */
  private Provider<SearchListPreferences> searchListPreferencesProvider;

  private MembersInjector<SearchSuggestionsFragment> searchSuggestionsFragmentMembersInjector;

  /**
   * Neither this nor requestExecutorProvider is scoped, so targets injected with a RequestExecutor
   * get no cached instance from this component.
   */
  private Provider<SpiceManager> spiceManagerProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  /**
   * Sets the request executor; the food search fragment injector reuses it for the inherited
   * field.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<FoodSearchFragment> foodSearchFragmentMembersInjector;

  private MembersInjector<FoodSearchResultsFragment> foodSearchResultsFragmentMembersInjector;

  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<NetworkEventSink> networkEventSinkProvider;

  /**
   * Head of the activity chain: base, then template (delegates only), then toolbar (adds the
   * request executor), then the food logging activity (adds the bus).
   */
  private MembersInjector<MoonshotBaseActivity> moonshotBaseActivityMembersInjector;

  private MembersInjector<MoonshotTemplateActivity> moonshotTemplateActivityMembersInjector;

  private MembersInjector<MoonshotWithToolbarActivity> moonshotWithToolbarActivityMembersInjector;

  private MembersInjector<FoodLoggingActivity> foodLoggingActivityMembersInjector;

  private Provider<Clock> clockProvider;

  private Provider<Context> contextProvider;

  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Unscoped, so each food diary fragment injection gets its own dialog.
   */
  private Provider<DateSelectionDialog> dateSelectionDialogProvider;

  private MembersInjector<FoodDiaryFragment> foodDiaryFragmentMembersInjector;

  private MembersInjector<AddSingleFoodItemFragment> addSingleFoodItemFragmentMembersInjector;

  private MembersInjector<FavouriteMealFragment> favouriteMealFragmentMembersInjector;

  private MembersInjector<EditMealFragment> editMealFragmentMembersInjector;

  private MembersInjector<MnsService> mnsServiceMembersInjector;

  /**
   * Only build() calls this, after every module has been checked or defaulted. The assert is
   * checked only when assertions are enabled.
   */
  private DaggerFoodLoggingComponent(FoodLoggingComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component; the returned builder must receive the required modules
   * before build().
   */
  public static FoodLoggingComponentBuilder builder() {
    return new FoodLoggingComponentBuilder();
  }

  /**
   * Assigns fields in dependency order. Each create call captures the provider objects it is
   * handed at that moment, so a field must be assigned before any later line passes it in; moving
   * a line above its inputs would give the factory a null. For example, restAdapterCacheProvider
   * needs the five adapter providers, which in turn need restAdapterBuilderProvider.
   * ScopedProvider.create keeps the first get() result, so two fragments asking for the rest
   * adapter cache receive the same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FoodLoggingComponentBuilder builder) {
    this.deviceInfoProvider = ScopedProvider.create(ReleaseModule_ProvideDeviceInfoProviderFactory.create(builder.releaseModule));
    // Injector first, then factory: createWithInjector runs this injector on every
    // FoodSearchParams it creates.
    this.foodSearchParamsMembersInjector = FoodSearchParamsMembersInjector.create(deviceInfoProvider);
    this.foodSearchParamsProvider = FoodSearchParamsFactory.createWithInjector(foodSearchParamsMembersInjector);
    this.authTokenStoreProvider = ScopedProvider.create(CommonReplacementModule_ProvideAuthManagerFactory.create(builder.commonReplacementModule));
    this.stringConverterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideStringConverterFactory.create(builder.commonNetworkingDaggerModule));
    this.gsonProvider = ScopedProvider.create(CommonReplacementModule_ProvideGsonFactory.create(builder.commonReplacementModule));
    // Depends on the string converter and Gson, which are assigned on the lines just above.
    this.apiErrorMapperProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory.create(builder.commonNetworkingDaggerModule, stringConverterProvider, gsonProvider));
    this.sharedPreferencesProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideSharedPreferencesFactory.create(builder.commonAndroidServicesDaggerModule));
    // Reads shared preferences, so sharedPreferencesProvider must be assigned first.
    this.serverConfigurationManagerProvider = ScopedProvider.create(CommonReplacementModule_ProvideConfigurationManagerFactory.create(builder.commonReplacementModule, sharedPreferencesProvider));
    this.defaultEndpointProvider = CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory.create(builder.commonNetworkingDaggerModule, serverConfigurationManagerProvider);
    this.tpnsEndpointProvider = CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory.create(builder.commonNetworkingDaggerModule, serverConfigurationManagerProvider);
    // The noOp first argument means no supertype members are injected; only the five listed
    // providers feed AuthenticatedOkClient.
    this.authenticatedOkClientMembersInjector = AuthenticatedOkClientMembersInjector.create(MembersInjectors.noOp(), authTokenStoreProvider, apiErrorMapperProvider, defaultEndpointProvider, tpnsEndpointProvider, gsonProvider);
    this.okHttpClientProvider = CommonNetworkingDaggerModule_ProvideOkHttpClientFactory.create(builder.commonNetworkingDaggerModule);
    // Combines a fresh OkHttpClient source with the injector, so it needs both fields above.
    this.authenticatedOkClientProvider = OkClientProvider.create(authenticatedOkClientMembersInjector, okHttpClientProvider);
    this.gsonConverterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory.create(builder.commonNetworkingDaggerModule, gsonProvider));
    // The scoped builder captures the authenticated client and Gson converter, and every adapter
    // below derives from it.
    this.restAdapterBuilderProvider = ScopedProvider.create(ReleaseModule_ProvideRestAdapterBuilderFactory.create(builder.releaseModule, authenticatedOkClientProvider, gsonConverterProvider));
    // Each adapter line needs its endpoint provider assigned first; the chat, web pages and file
    // logger endpoints are created just before their adapters for that reason.
    this.defaultRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, defaultEndpointProvider));
    this.chatEndpointProvider = CommonNetworkingDaggerModule_ProvideChatEndpointFactory.create(builder.commonNetworkingDaggerModule, serverConfigurationManagerProvider);
    this.chatRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideChatAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, chatEndpointProvider));
    this.tpnsRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, tpnsEndpointProvider));
    this.webPagesEndpointProvider = CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory.create(builder.commonNetworkingDaggerModule, serverConfigurationManagerProvider);
    this.webPagesRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, webPagesEndpointProvider));
    this.fileLoggerEndpointProvider = CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory.create(builder.commonNetworkingDaggerModule, serverConfigurationManagerProvider);
    this.fileLoggerRestAdapterProvider = ScopedProvider.create(CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory.create(builder.commonNetworkingDaggerModule, restAdapterBuilderProvider, fileLoggerEndpointProvider));
    // Injects all five adapters into the cache, so every adapter must already exist here.
    this.restAdapterCacheMembersInjector = RestAdapterCacheInjector.create(defaultRestAdapterProvider, chatRestAdapterProvider, tpnsRestAdapterProvider, webPagesRestAdapterProvider, fileLoggerRestAdapterProvider);
    // Scoped cache; the fragments and repositories below share this one instance.
    this.restAdapterCacheProvider = ScopedProvider.create(RestAdapterCacheProvider.create(restAdapterCacheMembersInjector));
    // The autocomplete fragment gets a new FoodSearchParams per injection, the shared cache and
    // the token store.
    this.autocompleteFragmentMembersInjector = AutocompleteFragmentInjector.create(MembersInjectors.noOp(), foodSearchParamsProvider, restAdapterCacheProvider, authTokenStoreProvider);
    this.busProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideBusFactory.create(builder.commonAppUtilsModule));
    // Sets the token store and bus on the repository; the factory two lines down applies it after
    // construction.
    this.mealRepositoryMembersInjector = FoodLoggingManagerMembersInjector.create(authTokenStoreProvider, busProvider);
    // The database helper is built from the database module and the token store.
    this.databaseHelperProvider = ScopedProvider.create(DatabaseHelperFactory.create(builder.commonDatabaseDaggerModule, authTokenStoreProvider));
    // Scoped repository built from the database helper, search params and rest adapter cache, then
    // injected with the token store and bus.
    this.mealRepositoryProvider = ScopedProvider.create(FoodLoggingManagerFactory.create(mealRepositoryMembersInjector, databaseHelperProvider, foodSearchParamsProvider, restAdapterCacheProvider));
    // Used as the supertype injector on the next line and for the add single item fragment.
    this.baseSingleFoodItemFragmentMembersInjector = FragmentMembersInjector.create(MembersInjectors.noOp(), mealRepositoryProvider);
    // The abstract edit fragment receives the meal repository through the base injector and the
    // bus on top of it.
    this.abstractEditFoodItemFragmentMembersInjector = EditFragmentInjector.create(baseSingleFoodItemFragmentMembersInjector, busProvider);
    this.addPreviousMealFragmentMembersInjector = MealEditFragmentInjector.create(MembersInjectors.noOp(), mealRepositoryProvider, busProvider);
    this.searchListPreferencesMembersInjector = SearchListPreferencesInjector.create(sharedPreferencesProvider);
    // Each get() creates a SearchListPreferences and then injects it with the shared preferences.
    this.searchListPreferencesProvider = SearchListPreferencesFactory.create(searchListPreferencesMembersInjector);
    // Search suggestions read from the database helper and the search list preferences.
    this.searchSuggestionsFragmentMembersInjector = SearchPresenterInjector.create(MembersInjectors.noOp(), databaseHelperProvider, searchListPreferencesProvider);
    this.spiceManagerProvider = CommonNetworkingDaggerModule_ProvideSpiceManagerFactory.create(builder.commonNetworkingDaggerModule);
    // Request executor built from a SpiceManager and the server configuration; neither is cached
    // here.
    this.requestExecutorProvider = CommonNetworkingDaggerModule_ProvideNetworkManagerFactory.create(builder.commonNetworkingDaggerModule, spiceManagerProvider, serverConfigurationManagerProvider);
    this.baseFragmentMembersInjector = BaseFragmentMembersInjector.create(MembersInjectors.noOp(), requestExecutorProvider);
    // Chains the base fragment injector, so the request executor is set along with the cache,
    // database helper, bus and list preferences.
    this.foodSearchFragmentMembersInjector = FoodSearchFragmentMembersInjector.create(baseFragmentMembersInjector, restAdapterCacheProvider, databaseHelperProvider, busProvider, searchListPreferencesProvider);
    // The results fragment gets its own FoodSearchParams, the cache, the token store and list
    // preferences.
    this.foodSearchResultsFragmentMembersInjector = SearchFragmentMembersInjector.create(MembersInjectors.noOp(), foodSearchParamsProvider, restAdapterCacheProvider, authTokenStoreProvider, searchListPreferencesProvider);
    this.actionHandlerProvider = ScopedProvider.create(CommonReplacementModule_ProvideNotificationHandlerFactory.create(builder.commonReplacementModule));
    this.networkEventSinkProvider = ScopedProvider.create(CommonReplacementModule_ProvideBluetoothStateChangeHandlerFactory.create(builder.commonReplacementModule));
    // The base activity receives the action handler, the network event sink and the token store.
    this.moonshotBaseActivityMembersInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider, networkEventSinkProvider, authTokenStoreProvider);
    // delegatingTo adds no fields of its own; it forwards to the base activity injector.
    this.moonshotTemplateActivityMembersInjector = MembersInjectors.delegatingTo(moonshotBaseActivityMembersInjector);
    // The toolbar level adds the request executor on top of the base activity fields.
    this.moonshotWithToolbarActivityMembersInjector = ToolbarActivityMembersInjector.create(moonshotTemplateActivityMembersInjector, requestExecutorProvider);
    // The final link adds the bus, so FoodLoggingActivity receives every field from the whole
    // chain.
    this.foodLoggingActivityMembersInjector = FoodLoggingActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector, busProvider);
    this.clockProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideSystemDateFactory.create(builder.commonAppUtilsModule));
    this.contextProvider = ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideContextFactory.create(builder.commonAndroidServicesDaggerModule));
    // Scoped repository that combines the database helper, error mapper, rest adapter cache and
    // application context.
    this.userProfileRepositoryProvider = ScopedProvider.create(UserProfileRepositoryFactory.create(databaseHelperProvider, apiErrorMapperProvider, restAdapterCacheProvider, contextProvider));
    // Each dialog gets the clock, token store and user profile repository.
    this.dateSelectionDialogProvider = DateSelectionDialogFactory.create(clockProvider, authTokenStoreProvider, userProfileRepositoryProvider);
    // Seven providers feed the food diary fragment: a new date dialog plus the shared profile
    // repository, clock, database helper, meal repository, bus, and new list preferences.
    this.foodDiaryFragmentMembersInjector = EditMealFragmentMembersInjector.create(MembersInjectors.noOp(), dateSelectionDialogProvider, userProfileRepositoryProvider, clockProvider, databaseHelperProvider, mealRepositoryProvider, busProvider, searchListPreferencesProvider);
    // Chains the base single item injector, so inherited fields are set before the meal repository
    // and bus.
    this.addSingleFoodItemFragmentMembersInjector = AddSingleFoodItemFragmentInjector.create(baseSingleFoodItemFragmentMembersInjector, mealRepositoryProvider, busProvider);
    this.favouriteMealFragmentMembersInjector = FavouriteMealFragmentMembersInjector.create(MembersInjectors.noOp(), mealRepositoryProvider, busProvider);
    this.editMealFragmentMembersInjector = FavouriteMealFragmentInjector.create(MembersInjectors.noOp(), mealRepositoryProvider, busProvider);
    // The service shares the scoped token store, meal repository, database helper and preferences,
    // but gets its own FoodSearchParams.
    this.mnsServiceMembersInjector = MnsServiceMembersInjector.create(MembersInjectors.noOp(), authTokenStoreProvider, mealRepositoryProvider, foodSearchParamsProvider, requestExecutorProvider, sharedPreferencesProvider, databaseHelperProvider);
  }

  /**
   * Each inject overload forwards to one injector from initialize. Java picks the overload by the
   * argument's compile-time type, so a reference typed as a supertype reaches that supertype's
   * injector.
   */
  @Override
  public void inject(AutocompleteFragment autocompleteFragment) {
    autocompleteFragmentMembersInjector.injectMembers(autocompleteFragment);
  }

  /**
   * Uses the injector chained on the base single item injector, so both the meal repository and
   * the bus are set.
   */
  @Override
  public void inject(AbstractEditFoodItemFragment fragment) {
    abstractEditFoodItemFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddPreviousMealFragment fragment) {
    addPreviousMealFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchSuggestionsFragment fragment) {
    searchSuggestionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FoodSearchFragment fragment) {
    foodSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FoodSearchResultsFragment fragment) {
    foodSearchResultsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Runs the whole activity chain: base, template, toolbar, then FoodLoggingActivity's own bus
   * field.
   */
  @Override
  public void inject(FoodLoggingActivity activity) {
    foodLoggingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the seven-provider injector built for FoodDiaryFragment.
   */
  @Override
  public void inject(FoodDiaryFragment fragment) {
    foodDiaryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddSingleFoodItemFragment fragment) {
    addSingleFoodItemFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavouriteMealFragment fragment) {
    favouriteMealFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditMealFragment fragment) {
    editMealFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the service with the shared token store, meal repository and database helper, plus a new
   * FoodSearchParams.
   */
  @Override
  public void inject(MnsService mnsService) {
    mnsServiceMembersInjector.injectMembers(mnsService);
  }

  /**
   * Collects module instances; only build() creates a component, and only after the required
   * modules are present.
   */
  public static final class FoodLoggingComponentBuilder {
    private ReleaseModule releaseModule;

    private CommonReplacementModule commonReplacementModule;

    private CommonAppUtilsModule commonAppUtilsModule;

    private CommonNetworkingDaggerModule commonNetworkingDaggerModule;

    private CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule;

    private DatabaseHelperModule commonDatabaseDaggerModule;

    private FoodLoggingComponentBuilder() {}

    /**
     * Four modules are required and two are defaulted. If releaseModule, commonAppUtilsModule,
     * commonAndroidServicesDaggerModule and commonDatabaseDaggerModule are set but nothing else,
     * build() creates a CommonReplacementModule and a CommonNetworkingDaggerModule itself. If
     * commonAppUtilsModule is missing, an IllegalStateException is thrown before any provider is
     * created.
     */
    public FoodLoggingComponent build() {
      if (releaseModule == null) {
        throw new IllegalStateException("releaseModule must be set");
      }
      // Defaulting is stored on the builder, so a second build() reuses this same module instance.
      if (commonReplacementModule == null) {
         this.commonReplacementModule = new CommonReplacementModule();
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
      if (commonDatabaseDaggerModule == null) {
        throw new IllegalStateException("commonDatabaseDaggerModule must be set");
      }
      // Each call creates a new component with its own scoped providers, even when the modules are
      // the same.
      return new DaggerFoodLoggingComponent(this);
    }

    /**
     * Setters reject null at once with a NullPointerException naming the module. The null checks
     * in build() can therefore fail only for modules never set, and a repeated call replaces the
     * earlier module.
     */
    public FoodLoggingComponentBuilder releaseModule(ReleaseModule releaseModule) {
      if (releaseModule == null) {
        throw new NullPointerException("releaseModule");
      }
      this.releaseModule = releaseModule;
      return this;
    }

    /**
     * Optional: if this is never called, build() creates a default instance.
     */
    public FoodLoggingComponentBuilder commonReplacementModule(CommonReplacementModule commonReplacementModule) {
      if (commonReplacementModule == null) {
        throw new NullPointerException("commonReplacementModule");
      }
      this.commonReplacementModule = commonReplacementModule;
      return this;
    }

    public FoodLoggingComponentBuilder commonAppUtilsModule(CommonAppUtilsModule commonAppUtilsModule) {
      if (commonAppUtilsModule == null) {
        throw new NullPointerException("commonAppUtilsModule");
      }
      this.commonAppUtilsModule = commonAppUtilsModule;
      return this;
    }

    /**
     * Optional as well; a default is created when this is unset.
     */
    public FoodLoggingComponentBuilder commonNetworkingDaggerModule(CommonNetworkingDaggerModule commonNetworkingDaggerModule) {
      if (commonNetworkingDaggerModule == null) {
        throw new NullPointerException("commonNetworkingDaggerModule");
      }
      this.commonNetworkingDaggerModule = commonNetworkingDaggerModule;
      return this;
    }

    public FoodLoggingComponentBuilder commonAndroidServicesDaggerModule(CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule) {
      if (commonAndroidServicesDaggerModule == null) {
        throw new NullPointerException("commonAndroidServicesDaggerModule");
      }
      this.commonAndroidServicesDaggerModule = commonAndroidServicesDaggerModule;
      return this;
    }

    /**
     * Stored under the name commonDatabaseDaggerModule and read by the database helper factory in
     * initialize.
     */
    public FoodLoggingComponentBuilder commonDatabaseDaggerModule(DatabaseHelperModule commonDatabaseDaggerModule) {
      if (commonDatabaseDaggerModule == null) {
        throw new NullPointerException("commonDatabaseDaggerModule");
      }
      this.commonDatabaseDaggerModule = commonDatabaseDaggerModule;
      return this;
    }
  }
}
