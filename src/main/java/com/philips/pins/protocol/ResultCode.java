/*
 * Carries a result code as its ordinal, from Ok at 0 to FunctionalityNotSupported at 4; read
 * indexes values() directly.
 */
package com.philips.pins.protocol;

public enum ResultCode {
    Ok,
    SizeError,
    NotStarted,
    UnknownID,
    FunctionalityNotSupported;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    public static ResultCode read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
