/*
 * Stateless shared setter that writes a Long value under the given key into a SharedPreferences
 * editor.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class LongSetter implements Preference.Setter {

    private static final LongSetter INSTANCE = new LongSetter();

    private LongSetter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(SharedPreferences.Editor editor, String preferenceKey, Object preference) {
        // Null never reaches here through Preference.write, which removes the key for null values
        // instead.
        editor.putLong(preferenceKey, (Long) preference);
    }
}
