/*
 * Stateless shared getter that reads an int preference and returns -1 when the key is absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class IntegerGetter implements Preference.Getter {

    private static final IntegerGetter INSTANCE = new IntegerGetter();

    private IntegerGetter() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // A stored -1 cannot be told apart from a missing key.
        return sharedPreferences.getInt(preferenceKey, -1);
    }
}
