/*
 * Decodes a counted list of heartbeat records into an unmodifiable list. parse reads a one-byte
 * count, then seven bytes per beat: an unsigned 32-bit timestamp, an unsigned 16-bit time
 * difference and a flag byte.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SHNDataHeartBeatsMoonshine extends SHNData {
    private final List<HeartBeat> beats;

    private SHNDataHeartBeatsMoonshine(List<HeartBeat> beats) {
        // Wraps the list read-only, and parse hands over the list it built without keeping another
        // reference.
        this.beats = Collections.unmodifiableList(beats);
    }

    public static SHNDataHeartBeatsMoonshine parse(ByteBuffer buffer) {
        List<HeartBeat> beats = new ArrayList<>();
        // The count is unsigned, so there are 0 to 255 beats. A count of 0 yields an empty list,
        // and 3 beats consume 1 + 3 × 7 = 22 bytes.
        int numberOfBeats = UnsignedConverter.fromByte(buffer.get());

        for(int i = 0; i < numberOfBeats; ++i) {
            // fromInt returns a long so timestamps above 2^31 − 1 stay positive.
            long timestamp = UnsignedConverter.fromInt(buffer.getInt());
            int timediff = UnsignedConverter.fromShort(buffer.getShort());
            int flag = UnsignedConverter.fromByte(buffer.get());
            SHNDataHeartBeatsMoonshine$Type beatType = SHNDataHeartBeatsMoonshine$Type.NormalBeatInSequence;
            // a flag of 255 marks the last beat of a sequence
            if(flag == 255) {
                beatType = SHNDataHeartBeatsMoonshine$Type.LastBeatInSequence;
            }

            beats.add(new HeartBeat(timestamp, timediff, beatType));
        }

        return new SHNDataHeartBeatsMoonshine(beats);
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.HeartBeatsMoonshine;
    }
}
