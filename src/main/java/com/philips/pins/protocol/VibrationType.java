/*
 * Only encodes: NoVibration is sent as 0, ShortVibration as 1 and LongVibration as 2.
 */
package com.philips.pins.protocol;

public enum VibrationType {
    NoVibration,
    ShortVibration,
    LongVibration;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }
}
