/*
 * Stateless singleton that stores an Integer value with putInt under the given key.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class IntegerPreferenceWriter implements Preference.Setter {

    private static final IntegerPreferenceWriter INSTANCE = new IntegerPreferenceWriter();

    private IntegerPreferenceWriter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(final SharedPreferences.Editor editor, final String key, final Object value) {
        // The cast and unboxing need a non-null Integer. Null throws NullPointerException, and
        // other types throw ClassCastException.
        editor.putInt(key, (Integer) value);
    }

}
