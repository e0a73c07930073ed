// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.content.Context;
import android.content.SharedPreferences;

/** The older per-device preferences file that stored data is migrated from. */
public class DevicePreferences {
    private final SharedPreferences preferences;

    private DevicePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static DevicePreferences create(Context context, String address) {
        return new DevicePreferences(context.getSharedPreferences("SHNDevicePreferences" + address, Context.MODE_PRIVATE));
    }

    public long getLong(String key) {
        return preferences.getLong(key, -1);
    }

    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
