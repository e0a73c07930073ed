/*
 * Adds a per-device user index to the base device settings. ValuePairingCodec reads it to build
 * its storage key and its serialized string.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.moonshot.preferences.PreferenceKeys.MultiUserPreferenceKeys;

public class MultiUserPreferences extends DevicePreferences {

    public MultiUserPreferences(SharedPreferences preferences, String keyPrefix) {
        super(preferences, keyPrefix);
    }

    public void setUserIndex(final Integer index) {
        writeValue(MultiUserPreferenceKeys.USER_INDEX, index);
    }

    /**
     * Unboxes the stored Integer to int, so it relies on USER_INDEX yielding a non-null value.
     */
    public int getUserIndex() {
        return readValue(MultiUserPreferenceKeys.USER_INDEX);
    }

    @Override
    public void clearAll() {
        super.clearAll();
        // The boxed Integer parameter of setUserIndex is what lets clearAll pass null.
        setUserIndex(null);
    }

}
