package com.philips.moonshot.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.philips.pins.shinelib.utility.StorageProvider;

/**
 * Gives the BLE library encrypted preferences for its data.
 */
public class PreferencesProvider implements StorageProvider {
    private final Context context;

    public PreferencesProvider(Context context) {
        this.context = context;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return new EncryptedPreferences(context, name);
    }
}
