package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.SHNUserConfiguration;

/**
 * Stateless shared setter that stores a Handedness as its enum ordinal. HandednessGetter reverses
 * this.
 */
final class HandednessSetter implements Preference.Setter {

    private static final HandednessSetter INSTANCE = new HandednessSetter();

    private HandednessSetter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(SharedPreferences.Editor editor, String preferenceKey, Object preference) {
        SHNUserConfiguration.Handedness position = (SHNUserConfiguration.Handedness) preference;
        // Ordinals depend on the order of the enum constants, so reordering Handedness changes
        // what already-stored numbers mean.
        editor.putInt(preferenceKey, position.ordinal());
    }
}
