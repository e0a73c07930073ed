/*
 * Decodes an accelerometer record from a ByteBuffer into an immutable object reported as
 * SHNDataType.CM3AccelerometerDataMoonshine. The static parse reads a four-byte header (sensing
 * position, sample format, quality, sample count) and then that many six-byte Sample entries. Each
 * Sample constructor reads from the same buffer, so the buffer position ends just past the last
 * sample. A count above 8 yields null instead of an object.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("Duplicates")
public class AccelerometerData extends DataTypeBase {
    private final int sensingPosition;
    private final int sampleFormat;
    private final int quality;
    private final List<Sample> samples;

    private AccelerometerData(int sensingPosition, int sampleFormat, int quality, List<Sample> samples) {
        this.sensingPosition = sensingPosition;
        this.sampleFormat = sampleFormat;
        this.quality = quality;
        // The list is built inside parse and wrapped unmodifiable, so callers of getSamples cannot
        // add or remove samples.
        this.samples = Collections.unmodifiableList(samples);
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        AccelerometerData accelerometerData = null;

        int sensingPosition = UnsignedConverter.fromUnsignedByte(buffer.get());
        int sampleFormat = UnsignedConverter.fromUnsignedByte(buffer.get());
        int quality = UnsignedConverter.fromUnsignedByte(buffer.get());
        int num_samples = UnsignedConverter.fromUnsignedByte(buffer.get());

        // Counts above 8 are rejected after the four header bytes are already consumed, so the
        // caller gets null with the buffer advanced by four. With the maximum of 8 samples the
        // record spans 4 + 8 × 6 = 52 bytes.
        if (num_samples <= 8) {
            List<Sample> samples = new ArrayList<>();
            for (int i = 0; i < num_samples; i++) {
                samples.add(new Sample(buffer));
            }
            accelerometerData = new AccelerometerData(sensingPosition, sampleFormat, quality, samples);
        }

        return accelerometerData;
    }

    public int getSensingPosition() {
        return sensingPosition;
    }

    public int getSampleFormat() {
        return sampleFormat;
    }

    public int getQuality() {
        return quality;
    }

    public List<Sample> getSamples() {
        return samples;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.CM3AccelerometerDataMoonshine;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Acceleration Data: Sensing Position ").append(getSensingPosition());
        stringBuilder.append(" Sample format ").append(getSampleFormat());
        stringBuilder.append(" Quality ").append(getQuality());
        stringBuilder.append(" Samples ");
        for (Sample sample : getSamples()) {
            stringBuilder.append("   ( x = ").append(sample.getX()).append(", y = ").append(sample.getY()).append(", z = ").append(sample.getZ()).append(" )");
        }
        return stringBuilder.toString();
    }

    public static class Sample {

        private final short x;
        private final short y;
        private final short z;

        /**
         * Reads x, y and z in that order as signed 16-bit values in the buffer's current byte
         * order. ByteBuffer throws BufferUnderflowException if fewer than six bytes remain.
         */
        private Sample(ByteBuffer buffer) {
            x = buffer.getShort();
            y = buffer.getShort();
            z = buffer.getShort();
        }

        public short getX() {
            return x;
        }

        public short getY() {
            return y;
        }

        public short getZ() {
            return z;
        }
    }
}
