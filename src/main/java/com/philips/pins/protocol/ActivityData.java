package com.philips.pins.protocol;

/**
 * One log item: its sequence number, its device timestamp and the raw record bytes, in that order
 * on the wire.
 */
public class ActivityData {
    public int sequenceNo;
    public int timestamp;
    public ByteListPacket syncData;

    public void write(Buffer stream) {
        stream.writeInt(sequenceNo);
        stream.writeInt(timestamp);
        syncData.write(stream);
    }

    public void read(Buffer stream) throws Buffer.ParseException {
        sequenceNo = stream.readInt();
        timestamp = stream.readInt();
        syncData = new ByteListPacket();
        syncData.read(stream);
    }
}
