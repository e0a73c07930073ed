/*
 * Getter that reads an int preference and returns a caller-chosen default when the key is absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class DefaultIntGetter implements Preference.Getter {

    private final int defaultValue;

    private DefaultIntGetter(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static Preference.Getter create(int defaultValue) {
        return new DefaultIntGetter(defaultValue);
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // For example, with a default of 3 and no stored key, the result is 3.
        return sharedPreferences.getInt(preferenceKey, defaultValue);
    }
}
