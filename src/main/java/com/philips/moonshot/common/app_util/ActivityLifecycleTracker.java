/*
 * Counts started activities to tell when the app enters and leaves the foreground, and runs
 * app-wide work at those two edges. Subclasses are registered as Android activity lifecycle
 * callbacks and supply the foreground and background hooks that run on resume and pause. The first
 * start observes pairing relations, checks firmware when logged in, starts the device sync
 * service, reschedules sync, sends a Foreground analytics event and notifies start listeners. The
 * last stop stops that service, sends Background and notifies stop listeners. Every resume also
 * applies a thirty-day inactivity logout.
 */
package com.philips.moonshot.common.app_util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.moonshot.user_management.request.DeleteUserAuthRequest;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    FullSyncScheduler syncScheduler;
    AuthTokenStore authStore;
    SettingsPrefs userSettings;
    RequestExecutor networkManager;
    Context appContext;
    PairingManager pairingManager;
    Clock timeProvider;
    PairedDevicesManager pairedDevicesManager;
    /**
     * Count of activities between onActivityStarted and onActivityStopped; 0 means nothing is
     * visible, and a value of 1 right after an increment marks the first start of a foreground
     * session.
     */
    AtomicInteger activeCount = new AtomicInteger();
    FirmwareUpdateManager firmwareUpgrader;
    /**
     * Built once here so the same intent starts the sync service on the first start and stops it
     * after the last stop.
     */
    Intent syncServiceIntent;
    private final HashSet<ActivityStartListener> startListeners = new HashSet<>();
    private final HashSet<ActivityStopListener> stopListeners = new HashSet<>();
    /**
     * Set when a session begins on SplashActivity so the Foreground event is sent by the next
     * start instead: splash starts (count 1, flag set), the next screen starts before splash stops
     * (count 2), the event fires and the flag clears.
     */
    private boolean splashPending = false;

    public ActivityLifecycleTracker(FullSyncScheduler syncScheduler, AuthTokenStore authStore, SettingsPrefs userSettings,
                                    Clock timeProvider, RequestExecutor networkManager, Context appContext, PairedDevicesManager pairedDevicesManager,
                                    PairingManager pairingManager, FirmwareUpdateManager firmwareUpgrader) {
        this.syncScheduler = syncScheduler;
        this.authStore = authStore;
        this.userSettings = userSettings;
        this.timeProvider = timeProvider;
        this.networkManager = networkManager;
        this.appContext = appContext;
        this.pairedDevicesManager = pairedDevicesManager;
        this.pairingManager = pairingManager;
        this.firmwareUpgrader = firmwareUpgrader;
        syncServiceIntent = new Intent(appContext, BPMAndScaleAndThermometerSyncService.class);
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        timber.log.Timber.v("Created activity: %s", getActivityName(activity));
    }

    @Override public void onActivityStarted(Activity activity) {
        // For a logged-in user, reads a boolean from the locally stored profile on the IO
        // scheduler; ApptentiveCallback keeps this activity as the engagement context only when it
        // is true, and ErrorLogAction logs any failure.
        if (authStore.isLoggedIn()) {
            MoonshotApp.daggerComponent.provideUserProfileManager()
                    .getBoolean(authStore.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(ApptentiveCallback.create(activity), ErrorLogAction.getInstance());
        }

        activeCount.getAndIncrement();

        // Only the start that raises the count from 0 to 1 runs the session-start work; later
        // starts can only complete a deferred splash Foreground event.
        if (activeCount.get() == 1) {
            onFirstActivityStarted(activity);
        } else if (splashPending) {
            splashPending = false;
            AnalyticsTracker.trackEngagement("sendData", "appStatus", "Foreground");
        }

        // Paired with stopSpiceManager in onActivityStopped, so each start starts the request
        // manager and each stop stops it.
        networkManager.startSpiceManager(activity);
        timber.log.Timber.v("Started activity: %s", getActivityName(activity));
    }

    @Override public void onActivityResumed(Activity activity) {
        timber.log.Timber.v("Resumed activity: %s", getActivityName(activity));
        onActivityForeground(activity);
        checkSessionExpiry();
    }

    /**
     * Runs on every resume: a gap of 30 or more days logs the user out, otherwise the stored time
     * is reset to now, so the 30 days count from the last resume rather than the last sign-in;
     * resumed 29 days after the previous one the time is refreshed, at 30 the session ends.
     */
    private void checkSessionExpiry() {
        if (authStore.isLoggedIn()) {
            if (userSettings.getDaysSinceLastLogin() >= 30L) {
                timber.log.Timber.d("max number of inactive days exceeded, logging out user, last login time %s", userSettings.getLastLoginTime());
                // Sends the delete request while the header and user id still exist, before logout
                // wipes them; the NOOP callback means its result is ignored.
                networkManager.executeWithoutCache(new DeleteUserAuthRequest(authStore.getAuthHeader(), authStore.getUserId()),
                        ApiCallback.NOOP_CALLBACK);
                userSettings.clearLastLoginTime();
                // Passing true marks this logout as server requested for every auth listener.
                authStore.logout(true);
            } else {
                userSettings.setLastLoginTime(timeProvider.getNowMillis());
            }
        }
    }

    @Override public void onActivityPaused(Activity activity) {
        timber.log.Timber.v("Paused activity: %s", getActivityName(activity));
        onActivityBackground(activity);
    }

    @Override public void onActivityStopped(Activity activity) {
        activeCount.getAndDecrement();

        // When the last visible activity stops, the held engagement context is cleared so
        // engagement no longer uses a stopped activity, then background work runs.
        if (activeCount.get() == 0) {
            MoonshotApp.daggerComponent.provideActivityContextTracker().clearContext();
            onAllActivitiesStopped();
        }

        networkManager.stopSpiceManager();
        timber.log.Timber.v("Stopped activity: %s", getActivityName(activity));
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        timber.log.Timber.v("Saving instance state of activity: %s", getActivityName(activity));
    }

    @Override public void onActivityDestroyed(Activity activity) {
        timber.log.Timber.v("Destroyed activity: %s", getActivityName(activity));
    }

    /**
     * Subclass hook run on every resume, before the session expiry check.
     */
    protected abstract void onActivityForeground(Activity activity);

    /**
     * Subclass hook run on every pause.
     */
    protected abstract void onActivityBackground(Activity activity);

    private String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    private void onFirstActivityStarted(Activity activity) {
        // Pairing observation starts with each foreground session; the firmware check and pending
        // update resume need a logged-in user.
        pairedDevicesManager.observePairingRelations(authStore, pairingManager);
        if (authStore.isLoggedIn()) {
            firmwareUpgrader.checkUpdatesAvailability(true);
            firmwareUpgrader.resumePendingUpdate();
        }
        appContext.startService(syncServiceIntent);
        syncScheduler.rescheduleSync();

        if (activity instanceof SplashActivity) {
            // When launched from the splash screen, the foreground event is sent on the next activity start.
            splashPending = true;
        } else {
            AnalyticsTracker.trackEngagement("sendData", "appStatus", "Foreground");
        }

        // Iterates over a copy so a listener that registers another listener during its callback
        // cannot break the loop with a ConcurrentModificationException.
        for (ActivityStartListener l: new HashSet<ActivityStartListener>(startListeners)) {
            l.onStarted();
        }
    }

    private void onAllActivitiesStopped() {
        appContext.stopService(syncServiceIntent);
        AnalyticsTracker.trackEvent("sendData", "appStatus", "Background");
        // Same copy as for start listeners, for the same reason.
        for (ActivityStopListener l: new HashSet<ActivityStopListener>(stopListeners)) {
            l.onStopped();
        }
    }

    public void addStartListener(ActivityStartListener listener) {
        startListeners.add(listener);
    }

    public void addStopListener(ActivityStopListener listener) {
        stopListeners.add(listener);
    }

    /**
     * True while at least one activity is between start and stop.
     */
    public boolean isInForeground() {
        return activeCount != null && activeCount.get() > 0;
    }

    public interface ActivityStopListener {
        void onStopped();
    }

    public interface ActivityStartListener {
        void onStarted();
    }
}
