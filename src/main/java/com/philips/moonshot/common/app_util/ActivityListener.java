package com.philips.moonshot.common.app_util;

import android.app.Activity;
import android.content.Context;

import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

import timber.log.Timber;

/**
 * The app's activity lifecycle tracker; the foreground and background hooks only log.
 */
public class ActivityListener extends ActivityLifecycleTracker {

    public ActivityListener(FullSyncScheduler syncScheduler, AuthTokenStore authStore, SettingsPrefs userSettings,
                            Clock timeProvider, RequestExecutor networkManager, Context appContext, PairedDevicesManager pairedDevicesManager,
                            PairingManager pairingManager, FirmwareUpdateManager firmwareUpgrader) {
        super(syncScheduler, authStore, userSettings, timeProvider, networkManager, appContext, pairedDevicesManager, pairingManager, firmwareUpgrader);
    }

    @Override
    protected void onActivityForeground(Activity activity) {
        Timber.v("Foreground: %s", activity.getClass().getSimpleName());
    }

    @Override
    protected void onActivityBackground(Activity activity) {
        Timber.v("Background: %s", activity.getClass().getSimpleName());
    }
}
