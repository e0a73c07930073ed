/*
 * Serialises a byte followed by a short, and read consumes them in that same order.
 */
package com.philips.pins.protocol;

public class PairPacket {
    public byte first;
    public short second;

    public void write(Buffer stream) {
        stream.writeByte(first);
        stream.writeShort(second);
    }

    public void read(Buffer stream) throws Buffer.ParseException {
        first = stream.readByte();
        second = stream.readShort();
    }

}
