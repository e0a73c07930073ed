/*
 * Stateless shared setter that writes a Boolean preference value under the given key into a
 * SharedPreferences editor.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class BooleanSetter implements Preference.Setter {

    private static final BooleanSetter INSTANCE = new BooleanSetter();

    private BooleanSetter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(SharedPreferences.Editor editor, String preferenceKey, Object preference) {
        // Unboxing here would throw on null, but Preference.write removes the key for null values
        // before reaching this setter.
        editor.putBoolean(preferenceKey, (Boolean) preference);
    }
}
