/*
 * Stateless shared getter that turns a stored int back into an SHNWearingPosition constant, using
 * the ordinal written by WearingPositionSetter.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

final class WearingPositionGetter implements Preference.Getter {

    private static final WearingPositionGetter INSTANCE = new WearingPositionGetter();

    private WearingPositionGetter() {
    }

    public static Preference.Getter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(SharedPreferences sharedPreferences, String preferenceKey) {
        // The int indexes values(), so it must be a valid ordinal of this enum. When the key is
        // absent, Unknown's ordinal is used.
        return SHNCapabilityConfigWearingPosition.SHNWearingPosition.values()[sharedPreferences.getInt(preferenceKey, SHNCapabilityConfigWearingPosition.SHNWearingPosition.Unknown.ordinal())];
    }
}
