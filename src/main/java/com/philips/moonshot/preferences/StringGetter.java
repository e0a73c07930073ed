/*
 * Stateless shared getter that reads a String preference and returns null when the key is absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class StringGetter implements Preference.Getter {

    private static final StringGetter INSTANCE = new StringGetter();

    private StringGetter() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // Null therefore means either never set or removed by Preference.write.
        return sharedPreferences.getString(preferenceKey, null);
    }
}
