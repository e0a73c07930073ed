/*
 * Stateless shared getter that turns a stored int back into a Handedness constant.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.SHNUserConfiguration;

final class HandednessGetter implements Preference.Getter {

    private static final HandednessGetter INSTANCE = new HandednessGetter();

    private HandednessGetter() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // The stored int is used as an index into values(), so it must be an ordinal written by
        // HandednessSetter. When the key is absent, Unknown's ordinal is used.
        return SHNUserConfiguration.Handedness.values()[sharedPreferences.getInt(preferenceKey, SHNUserConfiguration.Handedness.Unknown.ordinal())];
    }
}
