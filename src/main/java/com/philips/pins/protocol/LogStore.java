/*
 * Written as its ordinal int: measurement 0, device 1; order matters.
 */
package com.philips.pins.protocol;

public enum LogStore {
    measurement,
    device;

    public void write(Buffer buffer) {
        buffer.writeInt(ordinal());
    }
}
