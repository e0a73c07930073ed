// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

/** Older name of the unsigned reads. */
public final class NumberUtility {
    private NumberUtility() {
    }

    public static int toUnsigned(byte value) {
        return value & 0xFF;
    }

    public static int toUnsigned(short value) {
        return value & 0xFFFF;
    }

    public static long toUnsigned(int value) {
        return value & 0xFFFFFFFFL;
    }
}
