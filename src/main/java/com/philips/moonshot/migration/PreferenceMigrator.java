package com.philips.moonshot.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;

import java.util.Map;
import java.util.Set;

/**
 * Runs first in MoonshotBaseApp.onCreate, before the graph exists. The preference stores that the
 * graph hands out are EncryptedPreferences, which keep every value as an encrypted String (or a
 * set of them). A value that an earlier version wrote there with a native type (boolean, int,
 * long, float) cannot be read back through them, so it is removed here and the reader falls back
 * to its default.
 */
public class PreferenceMigrator {

    private static final String[] STORES = {
            CommonAndroidServicesDaggerModule.SETTING_SHARED_PREFERENCES,
            CommonAndroidServicesDaggerModule.CONSENT_SHARED_PREFERENCES,
            CommonAndroidServicesDaggerModule.PARTNER_SHARED_PREFERENCES,
            CommonAndroidServicesDaggerModule.TRACKERS_SHARED_PREFERENCES,
            CommonAndroidServicesDaggerModule.SMS_SHARED_PREFERENCES,
            CommonAndroidServicesDaggerModule.UPGRADE_SHARED_PREFERENCES
    };

    public void migrate(Context context) {
        removeNativeValues(PreferenceManager.getDefaultSharedPreferences(context));
        for (String store : STORES) {
            removeNativeValues(context.getSharedPreferences(store, Context.MODE_PRIVATE));
        }
    }

    private void removeNativeValues(SharedPreferences preferences) {
        SharedPreferences.Editor editor = null;
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof String) && !(value instanceof Set)) {
                if (editor == null) {
                    editor = preferences.edit();
                }
                editor.remove(entry.getKey());
            }
        }
        if (editor != null) {
            editor.apply();
        }
    }
}
