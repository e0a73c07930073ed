package com.philips.pins.protocol;

/**
 * The kind of a notification, sent by ordinal; the order matches the SDK's notification types.
 */
public enum SyncData {
    alarm,
    icon;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    public static SyncData read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
