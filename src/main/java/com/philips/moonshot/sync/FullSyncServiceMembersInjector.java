/*
 * Dagger members injector for FullSyncService. create builds it from one provider per injected
 * field plus the injector for the IntentService superclass, and injectMembers then assigns those
 * fields on a given service. The constructor only stores the providers, so nothing is fetched
 * until injection. Each injectMembers call runs the superclass injector first and then calls get()
 * on every provider, so whether a field gets a shared or a fresh object is decided by that
 * provider's binding. The service's field names differ from the types they hold, so match them
 * through the assignments in injectMembers.
 */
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
 * Fills the injectable fields of a FullSyncService from the providers held here, each provider
 * named after the field it fills.
 */
public final class FullSyncServiceMembersInjector implements MembersInjector<FullSyncService> {
    /**
     * Fills whatever the IntentService level declares, and runs before any FullSyncService field
     * is set.
     */
    private final MembersInjector<IntentService> superMembersInjector;
    /**
     * Supplies the AuthTokenStore that lands in the service's session field.
     */
    private final Provider<AuthTokenStore> sessionProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    /**
     * Supplies the RequestExecutor assigned to backendClient.
     */
    private final Provider<RequestExecutor> backendClientProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    /**
     * Supplies the Bus assigned to eventBus.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Bus> eventBusProvider;
    /**
     * Supplies the SyncStateNotifier assigned to deviceSyncManager.
     */
    private final Provider<SyncStateNotifier> deviceSyncManagerProvider;
    /**
     * Supplies the SyncStateHolder assigned to syncStatus.
     */
    private final Provider<SyncStateHolder> syncStatusProvider;
    /**
     * Supplies the PairedDevicesManager assigned to productRegistry.
     */
    private final Provider<PairedDevicesManager> productRegistryProvider;
    /**
     * Supplies the APIErrorMapper assigned to errorReporter.
     */
    private final Provider<APIErrorMapper> errorReporterProvider;
    private final Provider<DeviceDiagnostics> deviceDiagnosticsProvider;
    /**
     * Supplies the Clock assigned to timeUtils.
     */
    private final Provider<Clock> timeUtilsProvider;
    /**
     * Supplies the FoodSearchParams assigned to foodLogRequestFactory.
     */
    private final Provider<FoodSearchParams> foodLogRequestFactoryProvider;
    private final Provider<MealRepository> mealRepositoryProvider;
    /**
     * Supplies the SharedPreferences assigned to defaultPrefs.
     */
    private final Provider<SharedPreferences> defaultPrefsProvider;

    /**
     * Every provider must be non-null. The checks below are Java asserts, which only run when
     * assertions are enabled. Otherwise a null provider is stored as is and fails later in
     * injectMembers with a NullPointerException.
     */
    public FullSyncServiceMembersInjector(MembersInjector<IntentService> superMembersInjector, Provider<AuthTokenStore> sessionProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<RequestExecutor> backendClientProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider, Provider<Bus> eventBusProvider, Provider<SyncStateNotifier> deviceSyncManagerProvider, Provider<SyncStateHolder> syncStatusProvider, Provider<PairedDevicesManager> productRegistryProvider, Provider<APIErrorMapper> errorReporterProvider, Provider<DeviceDiagnostics> deviceDiagnosticsProvider, Provider<Clock> timeUtilsProvider, Provider<FoodSearchParams> foodLogRequestFactoryProvider, Provider<MealRepository> mealRepositoryProvider, Provider<SharedPreferences> defaultPrefsProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert backendClientProvider != null;
        this.backendClientProvider = backendClientProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert deviceSyncManagerProvider != null;
        this.deviceSyncManagerProvider = deviceSyncManagerProvider;
        assert syncStatusProvider != null;
        this.syncStatusProvider = syncStatusProvider;
        assert productRegistryProvider != null;
        this.productRegistryProvider = productRegistryProvider;
        assert errorReporterProvider != null;
        this.errorReporterProvider = errorReporterProvider;
        assert deviceDiagnosticsProvider != null;
        this.deviceDiagnosticsProvider = deviceDiagnosticsProvider;
        assert timeUtilsProvider != null;
        this.timeUtilsProvider = timeUtilsProvider;
        assert foodLogRequestFactoryProvider != null;
        this.foodLogRequestFactoryProvider = foodLogRequestFactoryProvider;
        assert mealRepositoryProvider != null;
        this.mealRepositoryProvider = mealRepositoryProvider;
        assert defaultPrefsProvider != null;
        this.defaultPrefsProvider = defaultPrefsProvider;
    }

    @Override
    public void injectMembers(FullSyncService instance) {
        // A null service is rejected before anything runs, instead of failing partway through
        // after the superclass injector has already been called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members go first, so IntentService-level injection is complete before any
        // FullSyncService field is assigned.
        superMembersInjector.injectMembers(instance);
        // Each get() is called once per injectMembers call, and injecting a second service
        // instance calls every provider again.
        instance.session = sessionProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
        instance.backendClient = backendClientProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
        instance.gson = gsonProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.deviceSyncManager = deviceSyncManagerProvider.get();
        instance.syncStatus = syncStatusProvider.get();
        instance.productRegistry = productRegistryProvider.get();
        instance.errorReporter = errorReporterProvider.get();
        instance.deviceDiagnostics = deviceDiagnosticsProvider.get();
        instance.timeUtils = timeUtilsProvider.get();
        instance.foodLogRequestFactory = foodLogRequestFactoryProvider.get();
        instance.mealRepository = mealRepositoryProvider.get();
        instance.defaultPrefs = defaultPrefsProvider.get();
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same order and adds no
     * checks of its own.
     */
    public static MembersInjector<FullSyncService> create(MembersInjector<IntentService> superMembersInjector, Provider<AuthTokenStore> sessionProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<RequestExecutor> backendClientProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider, Provider<Bus> eventBusProvider, Provider<SyncStateNotifier> deviceSyncManagerProvider, Provider<SyncStateHolder> syncStatusProvider, Provider<PairedDevicesManager> productRegistryProvider, Provider<APIErrorMapper> errorReporterProvider, Provider<DeviceDiagnostics> deviceDiagnosticsProvider, Provider<Clock> timeUtilsProvider, Provider<FoodSearchParams> foodLogRequestFactoryProvider, Provider<MealRepository> mealRepositoryProvider, Provider<SharedPreferences> defaultPrefsProvider) {
        return new FullSyncServiceMembersInjector(superMembersInjector, sessionProvider, deviceInfoProvider, backendClientProvider, databaseHelperProvider, gsonProvider, eventBusProvider, deviceSyncManagerProvider, syncStatusProvider, productRegistryProvider, errorReporterProvider, deviceDiagnosticsProvider, timeUtilsProvider, foodLogRequestFactoryProvider, mealRepositoryProvider, defaultPrefsProvider);
    }
}
