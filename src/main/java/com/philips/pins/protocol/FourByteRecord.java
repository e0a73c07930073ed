/*
 * Four bytes are written and read in the same fixed order, first to fourth.
 */
package com.philips.pins.protocol;

public class FourByteRecord {

    public byte first;
    public byte second;
    public byte third;
    public byte fourth;

    public void write(Buffer stream) {
        stream.writeByte(this.first);
        stream.writeByte(this.second);
        stream.writeByte(this.third);
        stream.writeByte(this.fourth);
    }

    /**
     * Must stay in step with write, because the display receiver decodes sub-id 0x16 with this
     * method.
     */
    public void read(Buffer stream) throws Buffer.ParseException {
        this.first = stream.readByte();
        this.second = stream.readByte();
        this.third = stream.readByte();
        this.fourth = stream.readByte();
    }

}
