/*
 * Application base that migrates preferences, sets fonts, builds the Dagger graph through the
 * subclass's initComponent and then wires app-wide services. While an activity is started the
 * device sync service runs and sessionListener is registered with userSession; on stop both are
 * undone. Analytics gets the application context at once, and for a logged-in user a locally
 * stored profile flag is loaded on the io scheduler. File logging can be switched at runtime, and
 * the choice is saved in appSettings.
 */
package com.philips.moonshot;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.apptentive.android.sdk.Apptentive;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.DaggerMoonshotAppDaggerComponent;
import com.philips.moonshot.common.dependency_injection.MoonshotAppDaggerComponent;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.logging.LogcatFileLogger;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.demo.AppModule;
import com.philips.moonshot.demo.AppUtilsModule;
import com.philips.moonshot.demo.ShineModule;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.migration.PreferenceMigrator;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.util.EnumSet;

public abstract class MoonshotBaseApp extends Application {

    public static MoonshotAppDaggerComponent daggerComponent;
    /**
     * Not assigned in this class; like userSession and userManager it must be set by the time
     * initComponent returns, since onCreate uses it right after.
     */
    ActivityLifecycleTracker activityCallbacks;

    DeviceInfo deviceInfo;
    com.octo.android.robospice.persistence.CacheManager cacheManager;
    IcpClient icpClient;
    SettingsPrefs appSettings;
    LogcatFileLogger fileLogTree;
    AuthTokenStore userSession;
    GoalProgressPrefs goalProgressPrefs;
    UserProfileRepository userManager;
    FirmwareUpdateManager firmwareUpgradeManager;
    /**
     * Any change of authentication, sign-in or sign-out, clears goal progress and all cached data
     * so nothing carries over between sessions.
     */
    AuthTokenStore.AuthListener sessionListener = new AuthTokenStore.AuthListener() {
        @Override
        public void onAuthChanged(boolean isAuthenticated) {
            goalProgressPrefs.clearProgress();
            cacheManager.removeAllDataFromCache();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        new PreferenceMigrator().migrate(this);
        initFonts();
        // Must run before the next line: activityCallbacks and the other fields used below are
        // null unless it sets them.
        initComponent();
        registerActivityLifecycleCallbacks(activityCallbacks);
        Intent deviceSyncService = new Intent(this, BPMAndScaleAndThermometerSyncService.class);
        timber.log.Timber.d("init apptentive");
        if (Boolean.valueOf("true")) {
            // Registers Apptentive with two strings, each made by reversing a key part with
            // AppUtils.reverseKeyPart and Base64-decoding the result without line wrapping.
            Apptentive.register(this
            , new String(Base64.decode(AppUtils.reverseKeyPart(""), Base64.NO_WRAP))
            , new String(Base64.decode(AppUtils.reverseKeyPart(""), Base64.NO_WRAP))
            );
        } else {
            Apptentive.register(this
            , new String(Base64.decode(AppUtils.reverseKeyPart(""), Base64.NO_WRAP))
            , new String(Base64.decode(AppUtils.reverseKeyPart(""), Base64.NO_WRAP))
            );
        }
        // Starting an activity starts the sync service and adds sessionListener; stopping removes
        // both.
        activityCallbacks.addStartListener(ServiceStartAction.create(this, deviceSyncService));
        activityCallbacks.addStopListener(ServiceStopAction.create(this, deviceSyncService));
        com.adobe.mobile.Config.setContext(getApplicationContext());
        // For a signed-in user the profile flag is read from local storage only, on the io
        // scheduler; the value goes to MoonshotBooleanCallback and errors to
        // MoonshotErrorCallback.
        if (userSession.isLoggedIn()) {
            userManager.getBoolean(userSession.getUserId(),
                    EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(MoonshotBooleanCallback.create(this),
                            MoonshotErrorCallback.getInstance());
        }
    }

    /** Applies the analytics consent loaded from the user profile. */
    static void applyAnalyticsConsent(MoonshotBaseApp app, Boolean enabled) {
        // Unboxing a null enabled throws NullPointerException, so callers must pass true or false;
        // false clears the Adobe context that onCreate set.
        if (enabled) {
            timber.log.Timber.d("Adobe analytics set");
            com.adobe.mobile.Config.setContext(app.getApplicationContext());
        } else {
            timber.log.Timber.d("Adobe analytics not set");
            com.adobe.mobile.Config.setContext((Context) null);
        }
    }

    /**
     * A failed load clears the Adobe context, the same as a false flag.
     */
    static void onConsentLoadFailed(Throwable error) {
        timber.log.Timber.e(error, "error loading consent from profile");
        com.adobe.mobile.Config.setContext((Context) null);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        android.support.multidex.MultiDex.install(this);
    }
    private void initFonts() {
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/CentraleSans-Book.otf")
                .setFontAttrId(R.attr.fontPath).build());

    }

    /**Initialisation of the components*/
    public abstract void initComponent();

    /**
     * Supplies every module except the release module, which the subclass's initComponent adds
     * before build().
     */
    public static DaggerMoonshotAppDaggerComponent.Builder createComponentBuilder(MoonshotBaseApp application) {
        return DaggerMoonshotAppDaggerComponent.builder()
                .commonBLEDaggerModule(new ShineModule(application))
                .gHAppUtilsModule(new AppUtilsModule(application)).gHReplacementModule(new AppModule())
                .commonAndroidServicesDaggerModule(new CommonAndroidServicesDaggerModule(application))
                .commonNetworkingDaggerModule(new CommonNetworkingDaggerModule())
                .commonDatabaseDaggerModule(new DatabaseHelperModule(application));
    }

    public synchronized void setFileLoggingEnabled(boolean enabled) {
        // The choice is saved before the tree changes, so it persists even if creating the logger
        // throws.
        appSettings.setCollectLog(enabled);
        try {
            if (enabled) {
                // Each enable plants a new LogcatFileLogger and keeps a reference to it for later
                // removal.
                fileLogTree = new LogcatFileLogger(this);
                timber.log.Timber.plant(fileLogTree);
            } else {
                // Disabling with no tree planted only saves the setting.
                if (fileLogTree != null) {
                    timber.log.Timber.uproot(fileLogTree);
                    fileLogTree = null;
                }
            }
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "Exception while writing logs to file");
        }
    }

    /**
     * Reports the saved preference, not whether a file logger is currently planted.
     */
    public boolean isFileLoggingEnabled() {
        return appSettings.isCollectLog();
    }
}
