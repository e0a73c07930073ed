package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

/**
 * Stateless shared setter that stores an SHNWearingPosition as its enum ordinal so
 * WearingPositionGetter can index values() with it later.
 */
final class WearingPositionSetter implements Preference.Setter {

    private static final WearingPositionSetter INSTANCE = new WearingPositionSetter();

    private WearingPositionSetter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(SharedPreferences.Editor editor, String preferenceKey, Object preference) {
        SHNCapabilityConfigWearingPosition.SHNWearingPosition position = (SHNCapabilityConfigWearingPosition.SHNWearingPosition) preference;
        // Because the ordinal is stored, reordering the enum's constants would change how values
        // already saved are read.
        editor.putInt(preferenceKey, position.ordinal());
    }
}
