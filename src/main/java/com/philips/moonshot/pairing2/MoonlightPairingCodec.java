/*
 * Converts one device kind's pairing data to and from a single semicolon-separated string, and
 * says which device-type names it handles. A caller first selects the codec with
 * matchesDeviceType, then uses getKey for the storage key and serialize or deserialize on a
 * MoonlightPreferences instance. Passing any other DevicePreferences subtype fails with
 * ClassCastException.
 */
package com.philips.moonshot.pairing2;

import com.philips.moonshot.common.app_util.Language;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonlightPreferences;

import java.util.Arrays;
import java.util.List;

public class MoonlightPairingCodec implements PairingCodec {

    @Override
    public boolean matchesDeviceType(String used) {
        // Accepts the lowercase literal or any of the six per-language file names. The match is
        // exact and case-sensitive.
        final List<String> any = Arrays.asList(
                "moonlight",
                Language.EN_US.moonlightFileName,
                Language.EN_UK.moonlightFileName,
                Language.DE_DE.moonlightFileName,
                Language.FR_FR.moonlightFileName,
                Language.NL_NL.moonlightFileName,
                Language.ZH_CN.moonlightFileName
        );

        return any.contains(used);
    }

    @Override
    public String serialize(DevicePreferences devicePreference) {
        MoonlightPreferences preferences = (MoonlightPreferences) devicePreference;
        // A null field is concatenated as the text null, so firmware "2.1" with no token gives
        // "2.1;null".
        return preferences.getFirmwareVersion() + ";" + preferences.getDeviceToken();
    }

    @Override
    public void deserialize(String value, DevicePreferences devicePreference) {
        MoonlightPreferences preferences = (MoonlightPreferences) devicePreference;
        // split drops trailing empty strings. Both "2.1;" and "2.1" give one part and store a null
        // Bluetooth address, while "2.1;AB" stores "AB".
        String[] parts = value.split(";");
        preferences.setFirmwareVersion(parts[0]);
        preferences.setRemoteBluetoothAddress(parts.length >= 2 ? parts[1] : null);
    }

    @Override
    public String getKey(DevicePreferences devicePreference) {
        // The same constant is returned whatever preferences are passed.
        return "cph_personal_device_association";
    }

}
