/*
 * Stateless shared getter that reads a string-set preference and returns null when the key is
 * absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class StringSetGetter implements Preference.Getter {

    private static final StringSetGetter INSTANCE = new StringSetGetter();

    private StringSetGetter() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // The set comes from SharedPreferences as is, without copying.
        return sharedPreferences.getStringSet(preferenceKey, null);
    }
}
