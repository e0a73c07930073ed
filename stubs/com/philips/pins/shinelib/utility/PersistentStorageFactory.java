// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.philips.pins.shinelib.SHNDevice;

/** Hands out the storage of a device, of the user and of the app, each its own preferences file. */
public class PersistentStorageFactory {
    private static final String PREFIX = "SHINELIB_";

    private final Context context;
    private final StorageProvider provider;

    public PersistentStorageFactory(Context context, StorageProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    private PersistentStorage storage(String name) {
        String fileName = PREFIX + name;
        SharedPreferences preferences = provider != null
                ? provider.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                : context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return new PersistentStorage(preferences, fileName);
    }

    public PersistentStorage getPersistentStorageForDevice(String address) {
        return storage("DEVICE_" + address);
    }

    public PersistentStorage getPersistentStorageForDevice(SHNDevice device) {
        return getPersistentStorageForDevice(device.getAddress());
    }

    public PersistentStorage getPersistentStorageForUser() {
        return storage("USER");
    }

    public PersistentStorage getPersistentStorageForApp(String name) {
        return storage("APP_" + name);
    }
}
