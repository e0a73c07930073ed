/*
 * Stateless shared setter that writes a set of strings under the given key into a
 * SharedPreferences editor.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import java.util.Set;

final class StringSetSetter implements Preference.Setter {

    private static final StringSetSetter INSTANCE = new StringSetSetter();

    private StringSetSetter() {

    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(SharedPreferences.Editor editor, String preferenceKey, Object preference) {
        // The cast is unchecked. A set holding non-String elements is not detected here.
        editor.putStringSet(preferenceKey, (Set<String>) preference);
    }
}
