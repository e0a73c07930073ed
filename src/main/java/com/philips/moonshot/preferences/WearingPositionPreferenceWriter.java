/*
 * Stateless singleton that stores a wearing-position enum as its ordinal int, the format
 * WearingPositionPreferenceReader decodes.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

final class WearingPositionPreferenceWriter implements Preference.Setter {

    private static final WearingPositionPreferenceWriter INSTANCE = new WearingPositionPreferenceWriter();

    private WearingPositionPreferenceWriter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(final SharedPreferences.Editor editor, final String key, final Object value) {
        // Requires a non-null wearing position. Null throws NullPointerException at ordinal(), and
        // another type throws ClassCastException.
        editor.putInt(key, ((SHNCapabilityConfigWearingPosition.SHNWearingPosition) value).ordinal());
    }

}
