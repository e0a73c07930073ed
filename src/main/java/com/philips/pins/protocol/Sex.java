package com.philips.pins.protocol;

/**
 * The user's sex as the tracker stores it, sent by ordinal like the other protocol enums.
 */
public enum Sex {
    unspecified,
    male,
    female;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    public static Sex read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
