/*
 * Decodes one fixed-size activity session record from a byte buffer into an immutable value
 * object. parse reads the fields in wire order, skips eight reserved bytes, and hands the values
 * to the private Builder. The Builder's build passes them to the private constructor, so in this
 * code parse is the way instances are made. The activity type byte is mapped through
 * ActivityTypeParser.toActivityType, and toString renders every field for logging.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNActivityType;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class ActivitySession extends DataTypeBase {

    /**
     * Holds the mapped enum, never the raw byte: parse always routes the code through
     * toActivityType, so unknown codes arrive here as Unspecified.
     */
    private final SHNActivityType type;
    /**
     * Fields read from 4-byte ints are held as long, which is wide enough for any unsigned 32-bit
     * value.
     */
    private final long duration;
    private final long energy;
    private final long steps;
    /**
     * Each of the three heart-rate fields comes from one byte and is held as an int.
     */
    private final int minHeartRate;
    private final int maxHeartRate;
    private final int avgHeartRate;
    private final long zone1Duration;
    private final long zone2Duration;
    private final long zone3Duration;
    private final long zone4Duration;

    private ActivitySession(SHNActivityType type, long duration, long energy, long steps, int minHeartRate, int maxHeartRate, int avgHeartRate, long zone1Duration, long zone2Duration, long zone3Duration, long zone4Duration) {
        this.type = type;
        this.duration = duration;
        this.energy = energy;
        this.steps = steps;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.avgHeartRate = avgHeartRate;
        this.zone1Duration = zone1Duration;
        this.zone2Duration = zone2Duration;
        this.zone3Duration = zone3Duration;
        this.zone4Duration = zone4Duration;
    }

    /**
     * Reads exactly 40 bytes from the current position: 1 type byte, three 4-byte ints, three
     * heart-rate bytes, four 4-byte zone durations and 8 reserved bytes. Multi-byte values follow
     * whatever byte order the caller set on the buffer. A buffer with fewer than 40 bytes left
     * throws BufferUnderflowException, possibly after some fields were already consumed.
     */
    public static DataTypeBase parse(ByteBuffer byteBuffer) {

        // type
        SHNActivityType type = ActivityTypeParser.toActivityType(UnsignedConverter.toUnsigned(byteBuffer.get()));
        // duration
        long duration = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // energy
        long energy = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // steps
        long steps = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // min heart rate
        int minHeartRate = UnsignedConverter.toUnsigned(byteBuffer.get());
        // max heart rate
        int maxHeartRate = UnsignedConverter.toUnsigned(byteBuffer.get());
        // avg heart rate
        int avgHeartRate = UnsignedConverter.toUnsigned(byteBuffer.get());
        // zone1Duration
        long zone1Duration = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // zone2Duration
        long zone2Duration = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // zone3Duration
        long zone3Duration = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // zone4Duration
        long zone4Duration = UnsignedConverter.toUnsigned(byteBuffer.getInt());

        // reserved
        byte[] reserved = new byte[8];
        // The reserved bytes are read only to advance the position, so the next record parsed by
        // ActivityDayTotals starts at the right offset. Dropping this read would misalign every
        // following session.
        byteBuffer.get(reserved);

        // Each value is set through a named setter, so the many same-typed constructor arguments
        // cannot be supplied in the wrong slot here.
        return new ActivitySession.Builder()
                .setType(type)
                .setDuration(duration)
                .setEnergy(energy)
                .setSteps(steps)
                .setMinHeartRate(minHeartRate)
                .setMaxHeartRate(maxHeartRate)
                .setAvgHeartRate(avgHeartRate)
                .setZone1Duration(zone1Duration)
                .setZone2Duration(zone2Duration)
                .setZone3Duration(zone3Duration)
                .setZone4Duration(zone4Duration)
                .build();
    }

    public SHNActivityType getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnergy() {
        return energy;
    }

    public long getSteps() {
        return steps;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public long getZone1Duration() {
        return zone1Duration;
    }

    public long getZone2Duration() {
        return zone2Duration;
    }

    public long getZone3Duration() {
        return zone3Duration;
    }

    public long getZone4Duration() {
        return zone4Duration;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ActivitySessionMoonshine;
    }

    @Override
    public String toString() {
        // Unit labels are text only, because parse does no scaling and values print exactly as
        // read. getType is non-null for parsed instances, so name() is reached without a null
        // check.
        return "Activity Session: " +
                "Activity type " + getType().name() + " " +
                "Session duration " + getDuration() + " s " +
                "Energy " + getEnergy() + " Kcal " +
                "Steps " + getSteps() + " per minute " +
                "Min Heart rate " + getMinHeartRate() + " " +
                "Max Heart rate " + getMaxHeartRate()+ " " +
                "Avg Heart rate " + getAvgHeartRate() + " " +
                "Heart rate zone 1 duration " + getZone1Duration() + " s " +
                "Heart rate zone 2 duration " + getZone2Duration() + " s " +
                "Heart rate zone 3 duration " + getZone3Duration() + " s " +
                "Heart rate zone 4 duration " + getZone4Duration() + " s";
    }

    /**
     * Mutable staging object used only by parse. A setter left uncalled leaves its field at Java's
     * default of zero or null.
     */
    private static class Builder {
        private SHNActivityType type;
        private long duration;
        private long energy;
        private long steps;
        private int minHeartRate;
        private int maxHeartRate;
        private int avgHeartRate;
        private long zone1Duration;
        private long zone2Duration;
        private long zone3Duration;
        private long zone4Duration;

        public Builder setType(SHNActivityType type) {
            this.type = type;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setEnergy(long energy) {
            this.energy = energy;
            return this;
        }

        public Builder setSteps(long steps) {
            this.steps = steps;
            return this;
        }

        public Builder setMinHeartRate(int minHeartRate) {
            this.minHeartRate = minHeartRate;
            return this;
        }

        public Builder setMaxHeartRate(int maxHeartRate) {
            this.maxHeartRate = maxHeartRate;
            return this;
        }

        public Builder setAvgHeartRate(int avgHeartRate) {
            this.avgHeartRate = avgHeartRate;
            return this;
        }

        public Builder setZone1Duration(long zone1Duration) {
            this.zone1Duration = zone1Duration;
            return this;
        }

        public Builder setZone2Duration(long zone2Duration) {
            this.zone2Duration = zone2Duration;
            return this;
        }

        public Builder setZone3Duration(long zone3Duration) {
            this.zone3Duration = zone3Duration;
            return this;
        }

        public Builder setZone4Duration(long zone4Duration) {
            this.zone4Duration = zone4Duration;
            return this;
        }

        /**
         * Arguments go in the constructor's positional order. Because many are long or int, a swap
         * here would still compile and silently mix fields up.
         */
        public ActivitySession build() {
            return new ActivitySession(type, duration, energy, steps, minHeartRate, maxHeartRate, avgHeartRate, zone1Duration, zone2Duration, zone3Duration, zone4Duration);
        }
    }
}
