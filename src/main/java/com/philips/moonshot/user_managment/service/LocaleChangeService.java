/*
 * Reacts to a locale change by cancelling scheduled data sync, refreshing the dashboard and
 * pushing the current locale into the logged-in user's profile. The push runs through a chain of
 * helper objects, each created with this service. The package-private final methods are steps
 * those helpers can reach: fillLocaleFields copies locale data from the ConnectionChecker,
 * postTimeZoneChange reports a changed zone to MdsTimeZoneService, and onProfileSaved hands off to
 * the main thread.
 */
package com.philips.moonshot.user_managment.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.core.ConnectionChecker;
import com.philips.moonshot.common.core.UserSession;
import com.philips.moonshot.common.sync.scheduler.DataSyncScheduler;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.device.Device;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.model.database.user.DBUserProfile;
import com.philips.moonshot.common.network.ApiService;
import com.philips.moonshot.device_interactions.DeviceFirmwareInfo;
import com.philips.moonshot.new_dashboard.data.refresh.DashboardRefresher;
import com.philips.moonshot.user_managment.sync.SyncTarget;
import com.philips.moonshot.user_managment.sync.UserProfileSyncer;
import com.philips.moonshot.user_managment.api.MdsTimeZoneService;
import com.philips.moonshot.user_managment.model.TimeZoneChange;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.TimeZone;

public class LocaleChangeService extends IntentService {

    ApiService networkClient;
    ConnectionChecker localeInfo;
    com.c.b.b_2 eventBus;
    DashboardRefresher dashboardRefresher;
    DataSyncScheduler dataSyncScheduler;

    DeviceFirmwareInfo deviceFirmware;
    DeviceManager productSupportChecker;

    @DefaultSharedPref SharedPreferences defaultPrefs;
    UserSession userSession;
    UserProfileSyncer userProfileSyncer;

    /**
     * Bound to the main looper, so work posted from the worker thread in onHandleIntent runs on
     * the UI thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LocaleChangeService() {
        super("LocaleChangeService");
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate, so every field is set before the base service starts
        // handling intents.
        MoonshotApp.getComponent(this).inject(this);

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs first and unconditionally, so scheduled sync is cancelled even when no user is
        // logged in.
        dataSyncScheduler.cancelSync();

        // Requires both a logged-in session and a non-null user ID; otherwise only the else branch
        // runs.
        if (userSession.isLoggedIn() && userSession.getUserId() != null) {
            f.a.a_2.b("Get request to change locale for user: " + userSession.getUserId());

            if(productSupportChecker.supports(Device.MOONSHINE)) {
                f.a.a_2.b("Clearing shouldStartToday timestamp because language has changed");
                // The preference is zeroed only when MOONSHINE is supported and the stored
                // language differs from the firmware language; equal languages leave it untouched.
                if (!localeInfo.getStoredLanguage().equals(deviceFirmware.getLanguage())) {
                    defaultPrefs.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", 0L).apply();
                }
            }
            dashboardRefresher.refresh();
            // Syncs only the local target, chaining LocaleProfileMapper, the success and error
            // handlers, and the complete and failure actions.
            userProfileSyncer
                    .syncProfile(userSession.getUserId(), EnumSet.of(SyncTarget.LOCAL))
                    .c(LocaleProfileMapper.create(this))
                    .b(LocaleChangeSuccessHandler.create(this))
                    .b(LocaleChangeErrorHandler.create(this))
                    .a(LocaleChangeCompleteAction.create(), LocaleChangeFailureAction.create());

        } else {
            f.a.a_2.b("Change locale intent received when no user is logged.");
        }
    }

    private void postOnMainThread() {
        mainHandler.post(
          LocaleChangeRunnable.create(this)
        );
    }

    /**
     * Posts the current unit of measurement and language on the event bus.
     */
    final void postLocaleChangeEvent() {
        eventBus.c(new LocaleChangedEvent(localeInfo.getUnitOfMeasurement(), localeInfo.getLanguage()));
    }

    private static void onProfileUpdated(DBUserProfile userProfile) {

    }

    private static void logLocaleChangeError(Throwable throwable) {
        f.a.a_2.a(throwable, "Cannot change locale for user");
    }


    final void onProfileSaved(DBUserProfile userProfile) {
        postOnMainThread();
    }

    final e.a_2 createProfileUpdate(DBUserProfile userProfile) {
        return userProfileSyncer.updateProfile(userSession.getUserId(),
                ProfileUpdateFunction.create(this));
    }

    /**
     * Overwrites the four locale fields in place and returns the same profile instance, so the
     * call can be chained.
     */
    final DBUserProfile fillLocaleFields(DBUserProfile userProfile) {
        userProfile.setCountryISOCode(localeInfo.getCountryISOCode());
        userProfile.setLanguage(localeInfo.getLanguage());
        userProfile.setUnitOfMeasurement(localeInfo.getUnitOfMeasurement().toString());
        userProfile.setTimeZone(localeInfo.getTimeZone());
        return userProfile;
    }

    /**
     * Posts only when the profile has a stored zone and either the country code differs or the two
     * zones follow different rules. For example, Europe/Paris and Europe/Berlin share offset and
     * DST rules, so nothing is sent while the country code is unchanged. A failed post is caught,
     * and the profile is returned unchanged either way.
     */
    final DBUserProfile postTimeZoneChange(DBUserProfile userProfile) {
        if (userProfile.getTimeZone() != null && (!TextUtils.equals(localeInfo.getCountryISOCode(), userProfile.getCountryISOCode()) ||
                !TimeZone.getTimeZone(userProfile.getTimeZone()).hasSameRules(TimeZone.getTimeZone(localeInfo.getTimeZone())))) {
            TimeZoneChange change = new TimeZoneChange(Calendar.getInstance().getTime(),
                    localeInfo.getTimeZone());
            final MdsTimeZoneService timeZoneService = networkClient.getService(MdsTimeZoneService.class);
            try {
                timeZoneService.postTimeZone(userSession.getUserId(), change);
                f.a.a_2.b("Time zone change posted to MDS");
            } catch (Exception e) {
                f.a.a_2.e("Posting time zone to MDS failed %s", e);
            }
        }
        return userProfile;
    }

}
