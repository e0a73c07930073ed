/*
 * Holds a boolean and four bytes that are written and read in one fixed order.
 */
package com.philips.pins.protocol;

public class ConfigRecord {

    public boolean enabled;
    public byte first;
    public byte second;
    public byte third;
    public byte fourth;

    public void write(Buffer stream) {
        stream.writeBoolean(this.enabled);
        stream.writeByte(this.first);
        stream.writeByte(this.second);
        stream.writeByte(this.third);
        stream.writeByte(this.fourth);
    }

    /**
     * Reads the fields in exactly the order write emits them; changing the order on either side
     * would shift every field after it.
     */
    public void read(Buffer stream) throws Buffer.ParseException {
        this.enabled = stream.readBoolean();
        this.first = stream.readByte();
        this.second = stream.readByte();
        this.third = stream.readByte();
        this.fourth = stream.readByte();
    }

}
