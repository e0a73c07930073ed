/*
 * Serializes a fixed-size data block after its address and size fields.
 */
package com.philips.pins.protocol;

public class BlockRecord {

    public int address;
    public short size;
    public byte[] data = new byte[256];

    public void write(Buffer stream) {
        stream.writeInt(this.address);
        stream.writeShort(this.size);
        // Always writes all 256 entries of data, whatever size holds, so data must have at least
        // 256 entries.
        for (int i = 0; i < 256; ++i) {
            stream.writeByte(this.data[i]);
        }
    }

}
