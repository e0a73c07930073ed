/*
 * Pairing codec for devices with per-user slots. It matches one exact device-type name given at
 * construction and stores firmware version and user index as "version:index". It builds the
 * storage key from a fixed prefix plus that index. Every method except matchesDeviceType requires
 * a MultiUserPreferences argument.
 */
package com.philips.moonshot.pairing2;

import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MultiUserPreferences;

public class ValuePairingCodec implements PairingCodec {

    private final String expected;
    private final String prefix;

    public ValuePairingCodec(String expected, String prefix) {
        this.expected = expected;
        this.prefix = prefix;
    }

    @Override
    public boolean matchesDeviceType(String used) {
        return expected.equals(used);
    }

    @Override
    public String serialize(DevicePreferences devicePreference) {
        MultiUserPreferences preferences = (MultiUserPreferences) devicePreference;
        // Firmware "1.4" and user index 2 give "1.4:2".
        return preferences.getFirmwareVersion() + ":" + preferences.getUserIndex();
    }

    @Override
    public void deserialize(String value, DevicePreferences devicePreference) {
        MultiUserPreferences preferences = (MultiUserPreferences) devicePreference;
        String[] parts = value.split(":");
        preferences.setFirmwareVersion(parts[0]);
        // A value with no second part, such as "1.4", stores user index -1. A second part that is
        // not an integer makes parseInt throw NumberFormatException.
        preferences.setUserIndex(parts.length >= 2 ? Integer.parseInt(parts[1]) : -1);
    }

    @Override
    public String getKey(DevicePreferences devicePreference) {
        MultiUserPreferences preferences = (MultiUserPreferences) devicePreference;
        // With prefix "user_" and index 2 the key is "user_2", so each user slot has its own
        // stored entry.
        return prefix + preferences.getUserIndex();
    }

}
