// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.content.Context;

import com.philips.pins.shinelib.SHNDevice;

/** Storage factory under its short names: a(device) the device's storage, d() the user's storage. */
public class k extends PersistentStorageFactory {

    public k(Context context, StorageProvider provider) {
        super(context, provider);
    }

    public i a(SHNDevice device) {
        return getPersistentStorageForDevice(device);
    }

    public i d() {
        return getPersistentStorageForUser();
    }
}
