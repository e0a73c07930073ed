/*
 * Fixed record of two shorts and exactly 16 bytes, written and read in the same order. readProfile
 * fills the existing payload array in place, and writeProfile reads exactly 16 entries from it.
 */
package com.philips.pins.protocol;

public class ProfileData {
    public short startIndex;
    public short endIndex;
    public byte payload[] = new byte[16];

    public void writeProfile(Buffer buffer) {
        buffer.writeShort(startIndex);
        buffer.writeShort(endIndex);
        for (int index=0; index<16; index++)
            buffer.writeByte(payload[index]);
    }

    public void readProfile(Buffer buffer) throws Buffer.ParseException {
        startIndex = buffer.readShort();
        endIndex = buffer.readShort();
        for (int index=0; index<16; index++)
            payload[index] = buffer.readByte();
    }
}
