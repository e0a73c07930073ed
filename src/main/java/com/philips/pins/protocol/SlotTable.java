/*
 * Holds exactly 256 PairPackets. A new table's entries are null until readSlots fills every one,
 * and writeSlots needs all 256 set.
 */
package com.philips.pins.protocol;

public class SlotTable {
    public PairPacket slots[] = new PairPacket[256];

    public void writeSlots(Buffer buffer) {
        for (int index = 0; index < 256; index++)
            slots[index].write(buffer);
    }

    public void readSlots(Buffer buffer) throws Buffer.ParseException {
        for (int index = 0; index < 256; index++) {
            slots[index] = new PairPacket();
            slots[index].read(buffer);
        }
    }
}
