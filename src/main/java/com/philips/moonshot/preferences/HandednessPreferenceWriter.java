/*
 * Stateless singleton that stores a Handedness enum as its ordinal int, the format
 * HandednessPreferenceReader decodes.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.SHNUserConfiguration;

final class HandednessPreferenceWriter implements Preference.Setter {

    private static final HandednessPreferenceWriter INSTANCE = new HandednessPreferenceWriter();

    private HandednessPreferenceWriter() {
    }

    public static Preference.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(final SharedPreferences.Editor editor, final String key, final Object value) {
        // The value must be a non-null Handedness. Null throws NullPointerException at ordinal(),
        // and any other type throws ClassCastException.
        editor.putInt(key, ((SHNUserConfiguration.Handedness) value).ordinal());
    }

}
