/*
 * Encodes kph as 0 and mph as 1; read throws on any other int.
 */
package com.philips.pins.protocol;

public enum SpeedUnit {
    kph,
    mph;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    public static SpeedUnit read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
