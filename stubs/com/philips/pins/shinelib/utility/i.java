// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.content.SharedPreferences;

/** Persistent storage under its short names: c() clears it. */
public class i extends PersistentStorage {

    public i(SharedPreferences preferences, String name) {
        super(preferences, name);
    }

    public void c() {
        clear();
    }
}
