/*
 * Stateless singleton that turns a stored ordinal int back into a wearing-position enum constant
 * for the tracker-position key.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

final class WearingPositionPreferenceReader implements Preference.Getter {

    private static final WearingPositionPreferenceReader INSTANCE = new WearingPositionPreferenceReader();

    private WearingPositionPreferenceReader() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    // Stored as the enum ordinal, defaulting to Wrist.
    @Override
    public Object read(final SharedPreferences preferences, final String key) {
        // values() is indexed directly, so an int outside its range throws
        // ArrayIndexOutOfBoundsException. Reordering or inserting enum constants remaps previously
        // stored values.
        return SHNCapabilityConfigWearingPosition.SHNWearingPosition
                .values()[preferences.getInt(key, SHNCapabilityConfigWearingPosition.SHNWearingPosition.Wrist.ordinal())];
    }

}
