/*
 * Stateless shared getter that reads a boolean preference and yields false when the key is absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

final class FalseBooleanGetter implements Preference.Getter {
    private static final FalseBooleanGetter INSTANCE = new FalseBooleanGetter();

    private FalseBooleanGetter() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // The result is boxed to Boolean to satisfy the Object return type.
        return sharedPreferences.getBoolean(preferenceKey, false);
    }
}
