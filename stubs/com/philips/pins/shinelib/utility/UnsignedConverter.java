// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

/** Reads the unsigned value of a signed Java byte, short or int. */
public final class UnsignedConverter {
    public static int toUnsigned(byte value) {
        return value & 0xFF;
    }

    public static int toUnsigned(short value) {
        return value & 0xFFFF;
    }

    public static long toUnsigned(int value) {
        return value & 0xFFFFFFFFL;
    }

    public static int toUnsignedInt(byte value) {
        return toUnsigned(value);
    }

    public static int toUnsignedInt(short value) {
        return toUnsigned(value);
    }

    public static long toUnsignedLong(int value) {
        return toUnsigned(value);
    }

    public static int fromByte(byte value) {
        return toUnsigned(value);
    }

    public static int fromShort(short value) {
        return toUnsigned(value);
    }

    public static long fromInt(int value) {
        return toUnsigned(value);
    }

    public static int fromUnsignedByte(byte value) {
        return toUnsigned(value);
    }

    public static int fromUnsignedShort(short value) {
        return toUnsigned(value);
    }

    public static long fromUnsignedInt(int value) {
        return toUnsigned(value);
    }

    public static int unsignedByteToInt(byte value) {
        return toUnsigned(value);
    }

    public static int unsignedShortToInt(short value) {
        return toUnsigned(value);
    }

    public static long unsignedIntToLong(int value) {
        return toUnsigned(value);
    }
}
