/*
 * Sends a clock format as its ordinal int and rebuilds it by indexing values().
 */
package com.philips.pins.protocol;

public enum ClockFormat {
    Clock24h,
    Clock12h;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    /**
     * Clock24h maps to 0 and Clock12h to 1; any other int throws ArrayIndexOutOfBoundsException.
     */
    public static ClockFormat read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
