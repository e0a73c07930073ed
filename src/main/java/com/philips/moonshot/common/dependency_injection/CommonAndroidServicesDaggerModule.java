/*
 * Builds shared Android services from one context: several named preference stores, a cache
 * manager, a cipher chosen by OS level, and the context itself. The factory classes in this
 * package call these methods on every get. All stores but one wrap the context in
 * EncryptedPreferences under a distinct name constant. The remaining store is plain platform
 * preferences. Most methods build a new object on every call, so any sharing of instances has to
 * be arranged by whoever holds the results.
 */
package com.philips.moonshot.common.dependency_injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.octo.android.robospice.persistence.retrofit.GsonRetrofitObjectPersisterFactory;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.philips.moonshot.common.dependency_injection.qualifier.ConsentSharedPref;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.dependency_injection.qualifier.ForApplication;
import com.philips.moonshot.common.dependency_injection.qualifier.PartnerManagerPref;
import com.philips.moonshot.common.dependency_injection.qualifier.SMSSharedPref;
import com.philips.moonshot.common.dependency_injection.qualifier.SettingSharedPref;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.common.dependency_injection.qualifier.UnEncryptedSharedPref;
import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.common.security.CryptoBase;
import com.philips.moonshot.common.security.FallbackCipher;
import com.philips.moonshot.common.security.KeyStoreCipher;

import java.io.File;

import retrofit.converter.GsonConverter;

public class CommonAndroidServicesDaggerModule {

    /**
     * Context given at construction; every store, the cipher and the cache persister are built
     * from it.
     */
    Context context;

    /**
     * Store names handed to EncryptedPreferences, one for each qualified preference method below.
     */
    public static final String PARTNER_SHARED_PREFERENCES = "PARTNER_PREFERENCES";
    public static final String TRACKERS_SHARED_PREFERENCES = "TRACKERS_PREFERENCES";
    public static final String SMS_SHARED_PREFERENCES = "SMS_PREFERENCES";
    public static final String UPGRADE_SHARED_PREFERENCES = "UPGRADE_SHARED_PREFERENECS";
    public static final String SETTING_SHARED_PREFERENCES = "SETTING_SHARED_PREFERENCES";
    public static final String CONSENT_SHARED_PREFERENCES = "CONSENT_PREFERENCES";
    /**
     * Platform preference file name for the unencrypted store; it is private, so only this class
     * opens that file.
     */
    private static final String UNENCRYPTED_SHARED_PREFERENCES = "UNENCRYPTED_SHARED_PREFERENCES";

    public CommonAndroidServicesDaggerModule(Context context) {
        this.context = context;
    }

    @DefaultSharedPref
    public SharedPreferences provideSharedPreferences() {
        // The default store passes a null name, so EncryptedPreferences decides which underlying
        // store it uses.
        return new EncryptedPreferences(context, null);
    }

    @SettingSharedPref
    public SharedPreferences provideSettingSharedPreferences() {
        return new EncryptedPreferences(context, SETTING_SHARED_PREFERENCES);
    }

    @ConsentSharedPref
    public SharedPreferences provideConsentSharedPreferences() {
        return new EncryptedPreferences(context, CONSENT_SHARED_PREFERENCES);
    }

    @SMSSharedPref
    public SharedPreferences provideSMSSharedPreferences() {
        return new EncryptedPreferences(context, SMS_SHARED_PREFERENCES);
    }

    /**
     * Returns a cache manager whose instance initializer registers a Gson-backed persister built
     * on the given converter. The application context is cast to Application for the persister
     * factory.
     */
    public CacheManager provideCacheManager(final GsonConverter gsonConverter) {
        return new CacheManager() {
            {
                // If the persister cannot be created, the error is logged and the manager is still
                // returned, with no persister registered.
                try {
                    addPersister(new GsonRetrofitObjectPersisterFactory((Application) context.getApplicationContext(), gsonConverter, (File) null));
                } catch (CacheCreationException exception) {
                    timber.log.Timber.e(exception, "Failed to create GsonRetrofitObjectPersisterFactory");
                }
            }
        };
    }

    /**
     * Picks the cipher by OS level: API 23 (M) and above get KeyStoreCipher, older devices get
     * FallbackCipher. For example, a device on API 22 fails the check and receives FallbackCipher.
     */
    CryptoBase provideEncryptionManager() {
        CryptoBase encrypter;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            encrypter = new KeyStoreCipher(context);
        } else {
            encrypter = new FallbackCipher(context);
        }
        return encrypter;
    }

    @ForApplication
    Context provideContext() {
        return context;
    }

    @TrackersManagerPref
    public SharedPreferences provideTrackerManagerSharedPreferences()
    {
        return new EncryptedPreferences(context, TRACKERS_SHARED_PREFERENCES);
    }

    @UnEncryptedSharedPref
    public SharedPreferences provideUnEncryptedSharedPreferences()
    {
        // Opened straight from the platform in private mode, with no EncryptedPreferences wrapper,
        // unlike the other stores here.
        return context.getSharedPreferences(UNENCRYPTED_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    @PartnerManagerPref
    public SharedPreferences providePartnerManagerSharedPreferences()
    {
        return new EncryptedPreferences(context, PARTNER_SHARED_PREFERENCES);
    }

    /**
     * This is the only preference method in the class that carries no qualifier annotation.
     */
    public SharedPreferences providesUpgradeSharedPreferences() { return new EncryptedPreferences(context, UPGRADE_SHARED_PREFERENCES); }
}
