/*
 * Parses a block of heart beats and exposes it as the HeartBeatsMoonshine data type. parse reads a
 * count byte and then that many beat records, and the resulting list is wrapped so it cannot be
 * modified.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoonshineHeartBeats extends DataTypeBase {
    private final List<Beat> beats;

    public static class Beat {
        private final long timestamp;
        private final int duration;
        private final BeatSequenceType beatType;

        private Beat(long timestamp, int duration, BeatSequenceType beatType) {
            this.timestamp = timestamp;
            this.duration = duration;
            this.beatType = beatType;
        }
    }

    public enum BeatSequenceType{
        NormalBeatInSequence, LastBeatInSequence
    }

    private MoonshineHeartBeats(List<Beat> beats) {
        this.beats = Collections.unmodifiableList(beats);
    }

    public static MoonshineHeartBeats parse(ByteBuffer data) {
        List<Beat> beats = new ArrayList<>();

        // Each beat has an unsigned 4-byte timestamp, an unsigned 2-byte duration and one type
        // byte, 7 bytes in all. A count of 3 consumes 1 + 21 = 22 bytes, and a count of 0 gives an
        // empty list.
        int beatCount = UnsignedConverter.unsignedByteToInt(data.get());
        for (int i = 0; i < beatCount; i++) {
            long timestamp = UnsignedConverter.unsignedIntToLong(data.getInt());
            int duration = UnsignedConverter.unsignedShortToInt(data.getShort());
            int beatTypeValue = UnsignedConverter.unsignedByteToInt(data.get());
            // Only 0xff marks the last beat of a sequence; every other value counts as a normal
            // beat.
            BeatSequenceType beatType = (beatTypeValue == 0xff ? BeatSequenceType.LastBeatInSequence : BeatSequenceType.NormalBeatInSequence);
            beats.add(new Beat(timestamp, duration, beatType));
        }


        return new MoonshineHeartBeats(beats);
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.HeartBeatsMoonshine;
    }
}
