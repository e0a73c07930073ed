package com.philips.pins.protocol;

/**
 * Where the tracker is worn (sensing position), sent by ordinal like the other protocol enums; a
 * zero on the wire is a wrist with no side given.
 */
public enum Geometry {
    unspecifiedWrist,
    leftWrist,
    rightWrist;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    public static Geometry read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
