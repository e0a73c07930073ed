/*
 * Stateless shared setter that writes a String value under the given key into a SharedPreferences
 * editor.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class StringSetter implements Preference.Setter {

    private static final StringSetter INSTANCE = new StringSetter();

    private StringSetter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(SharedPreferences.Editor editor, String preferenceKey, Object preference) {
        // Null never arrives through Preference.write, which removes the key instead of writing.
        editor.putString(preferenceKey, (String) preference);
    }
}
