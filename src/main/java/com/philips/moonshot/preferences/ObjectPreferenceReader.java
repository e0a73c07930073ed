/*
 * Stateless singleton that reads a long value, returning null instead of a default when the key is
 * absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class ObjectPreferenceReader implements Preference.Getter {

    private static final ObjectPreferenceReader INSTANCE = new ObjectPreferenceReader();

    private ObjectPreferenceReader() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(final SharedPreferences preferences, final String key) {
        // The contains check tells an absent key apart from a stored 0. A key holding a non-long
        // value makes getLong throw ClassCastException.
        return preferences.contains(key) ? preferences.getLong(key, 0) : null;
    }

}
