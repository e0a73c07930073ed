package com.philips.pins.protocol;

/**
 * The user's sex as the tracker stores it, sent by ordinal like the other protocol enums.
 */
public enum Settings2 {
    unspecified,
    male,
    female;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    public static Settings2 read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
