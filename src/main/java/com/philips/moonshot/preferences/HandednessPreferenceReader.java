/*
 * Stateless singleton that reads a Handedness enum stored as its ordinal int, falling back to
 * Unknown when the key is absent.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.SHNUserConfiguration;

final class HandednessPreferenceReader implements Preference.Getter {

    private static final HandednessPreferenceReader INSTANCE = new HandednessPreferenceReader();

    private HandednessPreferenceReader() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(final SharedPreferences preferences, final String key) {
        // A stored int outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        // Reordering the enum changes which constant old data maps to.
        return SHNUserConfiguration.Handedness.values()[preferences.getInt(key, SHNUserConfiguration.Handedness.Unknown.ordinal())];
    }

}
