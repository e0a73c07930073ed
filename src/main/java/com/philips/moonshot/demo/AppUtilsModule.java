/*
 * Dagger module that creates app-level helpers on top of CommonAppUtilsModule, reusing the context
 * it inherits from there. Each provide method builds a fresh object per call. The factories in
 * this package (ActivityLifecycleTrackerFactory, SyncFactory) call these methods and supply their
 * arguments.
 */
package com.philips.moonshot.demo;

import android.content.Context;

import com.philips.moonshot.common.app_util.ActivityListener;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.sync.SyncAlarmScheduler;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

/**
 * The context field used below is not declared here, so it comes from CommonAppUtilsModule through
 * the superclass constructor.
 */
public class AppUtilsModule extends CommonAppUtilsModule {

    public AppUtilsModule(Context context) {
        super(context);
    }

    /**
     * The declared return type is the ActivityLifecycleTracker interface, while the object built
     * is an ActivityListener.
     */
    public ActivityLifecycleTracker provideActivityLifecycleTracker(FullSyncScheduler fullSyncScheduler,
                                                                    AuthTokenStore authTokenStore, SettingsPrefs prefs, Clock clock,
                                                                    RequestExecutor requestExecutor, PairedDevicesManager devicesManager,
                                                                    PairingManager pairingManager, FirmwareUpdateManager updateManager) {
        // The context is inserted between requestExecutor and devicesManager, matching
        // ActivityListener's constructor order rather than this method's parameter order.
        return new ActivityListener(fullSyncScheduler, authTokenStore, prefs, clock, requestExecutor, context, devicesManager, pairingManager, updateManager);
    }

    /**
     * Declares SyncAlarmScheduler but builds a FullSyncScheduler, which therefore has to be a
     * SyncAlarmScheduler. Only the token store is injected; the context is inherited.
     */
    public SyncAlarmScheduler provideSync(AuthTokenStore authTokenStore) {
        return new FullSyncScheduler(context, authTokenStore);
    }

    /**
     * Needs only the inherited context, and returns a new planner on every call.
     */
    public MealEnergyPlanner provideMealEnergyPlanner() {
        return new MealEnergyPlanner(this.context);
    }

}
