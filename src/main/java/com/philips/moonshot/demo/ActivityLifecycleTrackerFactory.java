/*
 * Builds an ActivityLifecycleTracker on each request. The constructor stores the module and the
 * providers once, and every get() or create() call resolves each provider again and asks the
 * module for a tracker. Nothing is cached in this class, so each call returns whatever the module
 * produces for that call. The static create wires up an instance, and a null from the module is
 * turned into a NullPointerException.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for ActivityLifecycleTracker. It collects eight providers and hands their values to
 * AppUtilsModule.provideActivityLifecycleTracker.
 */
public final class ActivityLifecycleTrackerFactory
    implements Factory {

    /**
     * Module whose provideActivityLifecycleTracker does the actual construction; the providers
     * below only supply its arguments.
     */
    private final AppUtilsModule module;
    private final Provider<FullSyncScheduler> fullSyncScheduler;
    private final Provider<AuthTokenStore> authTokenStore;
    private final Provider<SettingsPrefs> settingsPrefs;
    private final Provider<Clock> clock;
    private final Provider<RequestExecutor> requestExecutor;
    private final Provider<PairedDevicesManager> pairedDevicesManager;
    private final Provider<PairingManager> pairingManager;
    private final Provider<FirmwareUpdateManager> firmwareUpdateManager;

    /**
     * Satisfies the raw Factory contract, so callers using get() receive an untyped Object while
     * create() returns the typed tracker.
     */
    @Override
    public Object get() {
        return create();
    }

    public ActivityLifecycleTrackerFactory(AppUtilsModule module, Provider<FullSyncScheduler> fullSyncScheduler, Provider<AuthTokenStore> authTokenStore,
                                           Provider<SettingsPrefs> settingsPrefs, Provider<Clock> clock, Provider<RequestExecutor> requestExecutor,
                                           Provider<PairedDevicesManager> pairedDevicesManager, Provider<PairingManager> pairingManager, Provider<FirmwareUpdateManager> firmwareUpdateManager) {
        // Java assert statements run only when assertions are enabled. Otherwise a null module or
        // provider is stored as is, and the failure only shows up as a NullPointerException in
        // create().
        assert module != null;
        this.module = module;
        assert fullSyncScheduler != null;
        this.fullSyncScheduler = fullSyncScheduler;
        assert authTokenStore != null;
        this.authTokenStore = authTokenStore;
        assert settingsPrefs != null;
        this.settingsPrefs = settingsPrefs;
        assert clock != null;
        this.clock = clock;
        assert requestExecutor != null;
        this.requestExecutor = requestExecutor;
        assert pairedDevicesManager != null;
        this.pairedDevicesManager = pairedDevicesManager;
        assert pairingManager != null;
        this.pairingManager = pairingManager;
        assert firmwareUpdateManager != null;
        this.firmwareUpdateManager = firmwareUpdateManager;
    }

    public ActivityLifecycleTracker create() {
        // Argument order must match the module method's parameter list. Java evaluates arguments
        // left to right, so the providers are queried in this order, once each per create() call.
        ActivityLifecycleTracker activityLifecycleTracker = module.provideActivityLifecycleTracker(fullSyncScheduler.get(), authTokenStore.get(), settingsPrefs.get(), clock.get(),
            requestExecutor.get(), pairedDevicesManager.get(), pairingManager.get(), firmwareUpdateManager.get());
        // Guarantees a non-null result, so callers of create() never have to check for null.
        if (activityLifecycleTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return activityLifecycleTracker;
    }

    /**
     * Entry point for wiring. It returns the new instance typed as
     * Factory<ActivityLifecycleTracker> and does no work beyond calling the constructor.
     */
    public static Factory<ActivityLifecycleTracker> create(AppUtilsModule module, Provider<FullSyncScheduler> fullSyncScheduler, Provider<AuthTokenStore> authTokenStore,
                                                              Provider<SettingsPrefs> settingsPrefs, Provider<Clock> clock, Provider<RequestExecutor> requestExecutor, Provider<PairedDevicesManager> pairedDevicesManager,
                                                              Provider<PairingManager> pairingManager, Provider<FirmwareUpdateManager> firmwareUpdateManager) {
        return new ActivityLifecycleTrackerFactory(module, fullSyncScheduler, authTokenStore, settingsPrefs, clock, requestExecutor, pairedDevicesManager, pairingManager, firmwareUpdateManager);
    }

}
