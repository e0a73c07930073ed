// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

/** Unsigned reads under their short names: a(byte) and a(short) give the unsigned int value. */
public final class p {
    public static int a(byte value) {
        return value & 0xFF;
    }

    public static int a(short value) {
        return value & 0xFFFF;
    }
}
