/*
 * Stateless shared getter that reads a boolean preference and yields true when the key is absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class TrueBooleanGetter implements Preference.Getter {
    private static final TrueBooleanGetter INSTANCE = new TrueBooleanGetter();

    private TrueBooleanGetter() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // Used by booleanPreference when whenNoPresent is true.
        return sharedPreferences.getBoolean(preferenceKey, true);
    }
}
