/*
 * Keeps the logged-in user's stored locale, unit system and timezone in line with the device.
 * LocaleChangedReceiver starts it through IntentFactory with the triggering action. onHandleIntent
 * reloads legal URLs, stops when no user is logged in, clears the chart cache and passes the
 * action to two handlers. Each handler reads the local profile and runs an RxJava chain built from
 * helper classes in this package that reach back into the injected fields. A successful update
 * ends in postRefresh.
 */
package com.philips.moonshot.user_management.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.squareup.otto.Bus;

import timber.log.Timber;

import java.beans.ConstructorProperties;
import java.util.EnumSet;

/**
 * This {@link IntentService} subclass updates the user's locale and timezone information
 * when the device locale, timezone or connectivity changes
 */
public class LocaleChangeService extends IntentService {
    /**
     * Fields are package-private so the helper classes and the members injector can reach them;
     * all stay null until onCreate injects them.
     */
    UserProfileRepository userManager;
    AuthTokenStore session;
    DeviceInfo localeInfo;
    RestAdapterCache restAdapterCache;
    Bus eventBus;
    ChartFrameCache chartFrameCache;
    MoonshinePreferences moonshinePreferences;
    MoonlightPreferences moonlightPreferences;
    LegalUrlStore legalUrlStore;
    PairedDevicesManager pairedDevicesManager;
    @DefaultSharedPref SharedPreferences prefs;
    /**
     * Bound to the main looper, so runnables posted through it run on the main thread instead of
     * the worker thread that handles the intent.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());


    public LocaleChangeService() {
        super("LocaleChangeService");
    }

    @Override public void onCreate() {
        // Injection precedes super.onCreate, where IntentService starts its worker thread, so the
        // fields are set before any intent can be handled.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onHandleIntent(Intent intent) {
        // Legal URLs load on every intent, even when no user is logged in.
        legalUrlStore.load();
        // Both checks matter: a logged-in session without a user id also stops here, since every
        // later request is keyed by that id.
        if (!session.isLoggedIn() || session.getUserId() == null) {
            Timber.d("Change locale intent received when no user is logged.");
            return;
        }
        Timber.d("Request to change locale/timezone for user: %s", session.getUserId());

        // clear the dashboard cache since the user's locale/timezone may change
        chartFrameCache.clearCache();

        // The action comes from the extra set by IntentFactory; an intent without it ends after
        // the cache clear.
        String action = intent.getStringExtra(IntentFactory.INTENT_ACTION);

        if (action != null) {
            // Both handlers see every action and each decides for itself: connectivity and the
            // testing action run both chains, while a plain locale or timezone broadcast runs only
            // one.
            handleLocaleChange(action);
            handleTimezoneChange(action);
        }
    }

    /**
     * Runs only for timezone, connectivity or testing actions. The chain reads the local profile
     * and lets TimezoneUpdater send a changed timezone to the server. ProfileFetcher then stores
     * it in the profile, a refresh is posted for each emitted profile, and log-only actions end
     * the chain.
     */
    private void handleTimezoneChange(String action) {
        boolean timezoneChanged =
                Intent.ACTION_TIMEZONE_CHANGED.equals(action) ||
                        IntentFactory.TESTING_INTENT_ACTION.equals(action) ||
                        ConnectivityManager.CONNECTIVITY_ACTION.equals(action);
        if (!timezoneChanged) {
            return;
        }

        EnumSet<UserProfileRepository.FetchSource> source = EnumSet.of(UserProfileRepository.FetchSource.LOCAL);

        userManager.getProfile(session.getUserId(), source)
                .map(TimezoneUpdater.create(this))
                .flatMap(ProfileFetcher.create(this))
                .doOnNext(RefreshCaller.create(this))
                .subscribe(TimezoneSuccessAction.getInstance(), TimezoneErrorAction.getInstance());

    }

    /**
     * True when the device timezone id differs from the profile's. TextUtils.equals treats two
     * nulls as equal, so a null stored timezone against a device id such as Europe/Paris counts as
     * changed.
     */
    boolean isTimezoneChanged(DBUserProfile user) {
        return !TextUtils.equals(localeInfo.getTimeZoneId(), user.getTimeZone());
    }

    /**
     * Runs for locale, connectivity or testing actions. For each locally paired device kind whose
     * stored type name differs from the current locale resource, the firmware-abort timestamp is
     * reset to 0. The local profile then goes through LocaleFetcher, and a success posts a
     * refresh.
     */
    private void handleLocaleChange(String action) {
       boolean
                localeChanged =  Intent.ACTION_LOCALE_CHANGED.equals(action) ||
                                 IntentFactory.TESTING_INTENT_ACTION.equals(action) ||
                                 ConnectivityManager.CONNECTIVITY_ACTION.equals(action);

        if (!localeChanged) {
            return;
        }

        Timber.d("Locale changed intent received");


        if(pairedDevicesManager.hasLocalDevice(DeviceKind.MOONSHINE)){
            Timber.d("Clearing shouldStartToday timestamp because language has changed");
            String MoonshineLanguage = moonshinePreferences.getDeviceTypeName();
            // The boolean selects the locale resource for this device kind; the second device kind
            // below passes false.
            String currentLanguage = localeInfo.getLocaleResource(true);
            if(!currentLanguage.equals(MoonshineLanguage)){
                prefs.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", 0).apply();
            }
        }

        if(pairedDevicesManager.hasLocalDevice(DeviceKind.MOONLIGHT)){
            Timber.d("Clearing shouldStartToday timestamp because language has changed");
            String MoonlightLanguage = moonlightPreferences.getDeviceTypeName();
            String currentLanguage = localeInfo.getLocaleResource(false);
            if(!currentLanguage.equals(MoonlightLanguage)){
                prefs.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", 0).apply();
            }
       }

        EnumSet<UserProfileRepository.FetchSource> source = EnumSet.of(UserProfileRepository.FetchSource.LOCAL);

        userManager.getProfile(session.getUserId(), source)
                .flatMap(LocaleFetcher.create(this))
                .subscribe(LocaleSuccessAction.create(this), LocaleErrorAction.getInstance());
    }

    /**
     * Called from the Rx callbacks; posting moves the event bus post onto the main thread.
     */
    final void postRefresh() {
        mainHandler.post(RefreshRunnable.create(this));
    }

    /**
     * Builds the {@link Intent} that starts this service for a given action.
     */
    public static class IntentFactory {
        static final String TESTING_INTENT_ACTION = "FROM_LOGIN";

        /**
         * Extra key under which createIntent stores the action and onHandleIntent reads it back.
         */
        private static final String INTENT_ACTION = "INTENT_ACTION";

        public static Intent createIntent(Context context, String action) {
            Intent intent = new Intent(context, LocaleChangeService.class);
            intent.putExtra(INTENT_ACTION, action);
            return intent;
        }
    }

    /**
     * Simple data holder
     */
    public static class LocaleInfo {
        UnitSystem unitLocale;
        String deviceLanguageCode;

        @ConstructorProperties({"unitLocale",
                                "deviceLanguageCode"})
        public LocaleInfo(UnitSystem unitLocale, String deviceLanguageCode) {
            this.unitLocale = unitLocale;
            this.deviceLanguageCode = deviceLanguageCode;
        }

        public String getDeviceLanguageCode() {
            return deviceLanguageCode;
        }
    }

    /**
     * Chooses the bootstrap id by the country-of-residence check. The China branch logs the id
     * after AppUtils.reverseKeyPart and Base64 decoding, the other branch logs it Base64-decoded
     * only, and both return the stored form.
     */
    public static String getBootstrapId() {
        if(MoonshotApp.daggerComponent.provideCountryOfResidenceManager().isChina()) {
            String id = "";
            Timber.d("Build with China bootstrapID %s", decodeBase64(AppUtils.reverseKeyPart(id)));
            return id;
        } else {
            String id = "";
            Timber.d("Build with rest of the world bootstrapID %s", decodeBase64(id));
            return id;
        }
    }

    /**
     * This Method gets the Bootstrap key
     * @return the bootstrap key for the user's region
     */
    public static String getBootstrapKey() {
        if(MoonshotApp.daggerComponent.provideCountryOfResidenceManager().isChina()) {
            String key = "";
            Timber.d("Build with China bootstrap key");
            return key;
        } else {
            String key = "";
            Timber.d("Build with rest of the world  bootstrap key");
            return key;
        }
    }

    /**
     * Same region split as getBootstrapId; both branches log the reversed and decoded url and
     * return the stored form unchanged.
     */
    public static String get1DpUrl() {
        if(MoonshotApp.daggerComponent.provideCountryOfResidenceManager().isChina()) {
            String url = "";
            Timber.d("", decodeBase64(AppUtils.reverseKeyPart(url)));
            return url;
        } else {
            String url = "";
            Timber.d("Rest of the world 1DPURL %s", decodeBase64(AppUtils.reverseKeyPart(url)) );
            return url;
        }
    }

    /**
     * Decodes with NO_WRAP and builds the String with the platform default charset; invalid Base64
     * makes Base64.decode throw IllegalArgumentException.
     */
    private static String decodeBase64(String id) {
        return new String(Base64.decode(id.getBytes(), Base64.NO_WRAP));
    }
}
