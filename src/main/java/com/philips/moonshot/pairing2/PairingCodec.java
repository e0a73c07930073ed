/*
 * Contract for codecs that recognise a device type by name, convert its preferences to and from a
 * string, and name that string's storage key.
 */
package com.philips.moonshot.pairing2;

import com.philips.moonshot.preferences.DevicePreferences;

public interface PairingCodec {

    boolean matchesDeviceType(String connectedDeviceType);

    String serialize(DevicePreferences devicePreference);

    void deserialize(String value, DevicePreferences devicePreference);

    String getKey(DevicePreferences devicePreference);

}
