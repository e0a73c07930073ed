// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.content.SharedPreferences;

/** Where the SDK keeps its data; the central falls back to the context's shared preferences. */
public interface StorageProvider {
    SharedPreferences getSharedPreferences(String name, int mode);
}
