package com.philips.moonshot.sync;

import android.app.IntentService;
import android.content.SharedPreferences;

import com.squareup.otto.Bus;
import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.SyncStateNotifier;
import com.philips.moonshot.diagnostics.DeviceDiagnostics;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a FullSyncService from the providers held here. Each provider is
 * matched to a field by position, not by its name: appUtilProvider supplies the AuthTokenStore,
 * appSettingsProvider the DeviceInfo, sessionProvider the PairedDevicesManager, and so on.
 */
public final class FullSyncServiceMembersInjector implements MembersInjector<FullSyncService> {
    private final MembersInjector<IntentService> superMembersInjector;
    private final Provider<AuthTokenStore> appUtilProvider;
    private final Provider<DeviceInfo> appSettingsProvider;
    private final Provider<RequestExecutor> networkClientProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Bus> busProvider;
    private final Provider<SyncStateNotifier> deviceInteractionsProvider;
    private final Provider<SyncStateHolder> syncHelperProvider;
    private final Provider<PairedDevicesManager> sessionProvider;
    private final Provider<APIErrorMapper> apiClientProvider;
    private final Provider<DeviceDiagnostics> modelProvider;
    private final Provider<Clock> timeProvider;
    private final Provider<FoodSearchParams> foodLogProvider;
    private final Provider<MealRepository> foodLoggingHelperProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Every argument must be non-null. The asserts only run when assertions are enabled. With them
     * off, a null provider is stored and only fails later, with a NullPointerException inside
     * injectMembers.
     */
    public FullSyncServiceMembersInjector(MembersInjector<IntentService> superMembersInjector, Provider<AuthTokenStore> appUtilProvider, Provider<DeviceInfo> appSettingsProvider, Provider<RequestExecutor> networkClientProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider, Provider<SyncStateNotifier> deviceInteractionsProvider, Provider<SyncStateHolder> syncHelperProvider, Provider<PairedDevicesManager> sessionProvider, Provider<APIErrorMapper> apiClientProvider, Provider<DeviceDiagnostics> modelProvider, Provider<Clock> timeProvider, Provider<FoodSearchParams> foodLogProvider, Provider<MealRepository> foodLoggingHelperProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert networkClientProvider != null;
        this.networkClientProvider = networkClientProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert deviceInteractionsProvider != null;
        this.deviceInteractionsProvider = deviceInteractionsProvider;
        assert syncHelperProvider != null;
        this.syncHelperProvider = syncHelperProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert timeProvider != null;
        this.timeProvider = timeProvider;
        assert foodLogProvider != null;
        this.foodLogProvider = foodLogProvider;
        assert foodLoggingHelperProvider != null;
        this.foodLoggingHelperProvider = foodLoggingHelperProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public void injectMembers(FullSyncService instance) {
        // A null target is rejected before the superclass injector or any provider runs, so no
        // get() call is made for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, so the IntentService-level fields are set before
        // any FullSyncService field.
        superMembersInjector.injectMembers(instance);
        // Each provider's get() is called once per injection. Whether two services share an
        // instance depends on that provider, not on this class.
        instance.session = appUtilProvider.get();
        instance.syncSettings = appSettingsProvider.get();
        instance.backendClient = networkClientProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
        instance.gson = gsonProvider.get();
        instance.eventBus = busProvider.get();
        instance.deviceSyncManager = deviceInteractionsProvider.get();
        instance.syncStatus = syncHelperProvider.get();
        instance.productRegistry = sessionProvider.get();
        instance.errorReporter = apiClientProvider.get();
        instance.analyticsTracker = modelProvider.get();
        instance.timeUtils = timeProvider.get();
        instance.foodLogRequestFactory = foodLogProvider.get();
        instance.mealRepository = foodLoggingHelperProvider.get();
        instance.defaultPrefs = sharedPreferencesProvider.get();
    }

    /**
     * Static factory with the same argument order and the same non-null rule as the constructor.
     */
    public static MembersInjector<FullSyncService> create(MembersInjector<IntentService> superMembersInjector, Provider<AuthTokenStore> appUtilProvider, Provider<DeviceInfo> appSettingsProvider, Provider<RequestExecutor> networkClientProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider, Provider<SyncStateNotifier> deviceInteractionsProvider, Provider<SyncStateHolder> syncHelperProvider, Provider<PairedDevicesManager> sessionProvider, Provider<APIErrorMapper> apiClientProvider, Provider<DeviceDiagnostics> modelProvider, Provider<Clock> timeProvider, Provider<FoodSearchParams> foodLogProvider, Provider<MealRepository> foodLoggingHelperProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new FullSyncServiceMembersInjector(superMembersInjector, appUtilProvider, appSettingsProvider, networkClientProvider, databaseHelperProvider, gsonProvider, busProvider, deviceInteractionsProvider, syncHelperProvider, sessionProvider, apiClientProvider, modelProvider, timeProvider, foodLogProvider, foodLoggingHelperProvider, sharedPreferencesProvider);
    }
}
