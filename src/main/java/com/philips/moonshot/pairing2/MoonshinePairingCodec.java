/*
 * Converts another device kind's pairing data to and from a "firmware;token" string, and
 * recognises that kind by name. matchesDeviceType selects the codec, getKey names where the string
 * is kept, and serialize and deserialize cast their argument to MoonshinePreferences. Any other
 * DevicePreferences subtype makes them throw ClassCastException.
 */
package com.philips.moonshot.pairing2;

import com.philips.moonshot.common.app_util.Language;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;

import java.util.Arrays;
import java.util.List;

public class MoonshinePairingCodec implements PairingCodec {

    public MoonshinePairingCodec() {
    }

    @Override
    public boolean matchesDeviceType(String used) {
        // Exact, case-sensitive lookup against the capitalised literal and six per-language file
        // names.
        final List<String> any = Arrays.asList(
                "Moonshine",
                Language.EN_US.moonshineFileName,
                Language.EN_UK.moonshineFileName,
                Language.DE_DE.moonshineFileName,
                Language.FR_FR.moonshineFileName,
                Language.NL_NL.moonshineFileName,
                Language.ZH_CN.moonshineFileName
        );

        return any.contains(used);
    }

    @Override
    public String serialize(DevicePreferences devicePreference) {
        MoonshinePreferences preferences = (MoonshinePreferences) devicePreference;
        // Firmware "3.0" and token "xyz" give "3.0;xyz". A null field appears as the text null.
        return preferences.getFirmwareVersion() + ";" + preferences.getDeviceToken();
    }

    @Override
    public void deserialize(String value, DevicePreferences devicePreference) {
        MoonshinePreferences preferences = (MoonshinePreferences) devicePreference;
        // Trailing empty strings are dropped by split, so "3.0;" yields one part and a null remote
        // Bluetooth address.
        String[] parts = value.split(";");
        preferences.setFirmwareVersion(parts[0]);
        preferences.setRemoteBluetoothAddress(parts.length >= 2 ? parts[1] : null);
    }

    @Override
    public String getKey(DevicePreferences devicePreference) {
        // This codec shares the same constant key as the other device kind's codec.
        return "cph_personal_device_association";
    }

}
