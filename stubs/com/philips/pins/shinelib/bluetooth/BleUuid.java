// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.bluetooth;

import java.util.Locale;

/** Bluetooth base UUID helper: fullUuidString(shortUuid) gives the full 128-bit UUID string of a 16-bit UUID. */
public final class BleUuid {
    public static String fullUuidString(long shortUuid) {
        return String.format(Locale.US, "%08x-0000-1000-8000-00805f9b34fb", shortUuid);
    }
}
