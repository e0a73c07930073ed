/*
 * Decodes one fixed 41-byte daily summary record into an immutable value object. The record covers
 * energy, cadence, heart rate, heart-rate zone durations, worn, active and sedentary time, and
 * energy intake. parse reads every field in wire order and hands them to the private Builder,
 * whose build calls the private constructor, so parse is the way instances are made. toString
 * formats all fields with unit labels for logging.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class DayTotals extends DataTypeBase {

    /**
     * Fields read from 4-byte ints are held as long, which is wide enough for any unsigned 32-bit
     * value. Fields read from 1 or 2 bytes are held as int.
     */
    private final long activeEnergyBurnt;
    private final long totalEnergyBurnt;
    private final long cadence;
    /**
     * Each heart-rate value comes from a single byte.
     */
    private final int minHeartRate;
    private final int maxHeartRate;
    private final int avgHeartRate;
    /**
     * The four zone durations are read back to back as 4-byte values, and toString labels them in
     * seconds.
     */
    private final long zone1Duration;
    private final long zone2Duration;
    private final long zone3Duration;
    private final long zone4Duration;
    /**
     * Worn duration, active minutes and sedentary minutes each come from a 2-byte field. toString
     * labels worn duration in minutes.
     */
    private final int wornDuration;
    private final int activeMinutes;
    private final int sedentaryMinutes;
    /**
     * Read from the final 4-byte field of the record and stored as a long.
     */
    private final long energyIntake;

    /**
     * Takes fourteen arguments in the same order parse reads them. Only Builder.build calls it.
     */
    private DayTotals(long activeEnergyBurnt, long totalEnergyBurnt, long cadence, int minHeartRate, int maxHeartRate, int avgHeartRate, long zone1Duration, long zone2Duration, long zone3Duration, long zone4Duration, int wornDuration, int activeMinutes, int sedentaryMinutes, long energyIntake) {
        this.activeEnergyBurnt = activeEnergyBurnt;
        this.totalEnergyBurnt = totalEnergyBurnt;
        this.cadence = cadence;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.avgHeartRate = avgHeartRate;
        this.zone1Duration = zone1Duration;
        this.zone2Duration = zone2Duration;
        this.zone3Duration = zone3Duration;
        this.zone4Duration = zone4Duration;
        this.wornDuration = wornDuration;
        this.activeMinutes = activeMinutes;
        this.sedentaryMinutes = sedentaryMinutes;
        this.energyIntake = energyIntake;
    }

    /**
     * Reads 41 bytes from the current position: three 4-byte ints, three heart-rate bytes, four
     * 4-byte zone durations, three 2-byte counts and one closing 4-byte int. Example: a buffer
     * positioned at 0 ends at position 41. Multi-byte fields follow the buffer's configured byte
     * order, and a short buffer throws BufferUnderflowException partway through.
     */
    public static DataTypeBase parse(ByteBuffer byteBuffer) {

        // active energy
        long activeEnergyBurnt = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // Total energy burnt
        long totalEnergyBurnt = UnsignedConverter.toUnsigned(byteBuffer.getInt());
        // Cadence
        long cadence = UnsignedConverter.toUnsigned(byteBuffer.getInt());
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
        // Worn Duration
        int wornDuration = UnsignedConverter.toUnsigned(byteBuffer.getShort());
        // active minutes
        int activeMinutes = UnsignedConverter.toUnsigned(byteBuffer.getShort());
        // sedentary minutes
        int sedentaryMinutes = UnsignedConverter.toUnsigned(byteBuffer.getShort());
        // energy intake
        long energyIntake = UnsignedConverter.toUnsigned(byteBuffer.getInt());

        // Unlike ActivitySession, this record has no reserved bytes to skip, so the buffer is left
        // exactly after the energy-intake field.
        return new DayTotals.Builder()
                .setActiveEnergyBurnt(activeEnergyBurnt)
                .setTotalEnergyBurnt(totalEnergyBurnt)
                .setCadence(cadence)
                .setMinHeartRate(minHeartRate)
                .setMaxHeartRate(maxHeartRate)
                .setAvgHeartRate(avgHeartRate)
                .setZone1Duration(zone1Duration)
                .setZone2Duration(zone2Duration)
                .setZone3Duration(zone3Duration)
                .setZone4Duration(zone4Duration)
                .setWornDuration(wornDuration)
                .setActiveMinutes(activeMinutes)
                .setSedentaryMinutes(sedentaryMinutes)
                .setEnergyIntake(energyIntake)
                .build();
    }

    /**
     * The getters return stored values as read; none of them derives or converts anything.
     */
    public long getActiveEnergyBurnt() {
        return activeEnergyBurnt;
    }

    public long getTotalEnergyBurnt() {
         return totalEnergyBurnt;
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

    public int getWornDuration() {
        return wornDuration;
    }

    public int getActiveMinutes() {
        return activeMinutes;
    }

    public long getEnergyIntake() {
        return energyIntake;
    }

    public long getCadence() {
        return cadence;
    }

    public int getSedentaryMinutes() {
        return sedentaryMinutes;
    }

    /**
     * Tags the record as DayTotalsMoonshine, so code holding a DataTypeBase can tell which record
     * it has.
     */
    @Override
    public SHNDataType getDataType() {
        return SHNDataType.DayTotalsMoonshine;
    }

    @Override
    public String toString() {
        // Produces one line of labeled values. The unit labels are text only, because parse
        // performs no scaling.
        return "Activity Session: " +
                " Active Energy Burnt " + getActiveEnergyBurnt()  + "Kcal " +
                "Total Energy Burnt " + getTotalEnergyBurnt()  + "Kcal " +
                "Cadence in Steps " + getCadence()  + " " +
                "Min Heart rate " + getMinHeartRate() + " " +
                "Max Heart rate " + getMaxHeartRate()+ " " +
                "Avg Heart rate " + getAvgHeartRate() + " " +
                "Heart rate zone 1 duration " + getZone1Duration() + " s " +
                "Heart rate zone 2 duration " + getZone2Duration() + " s " +
                "Heart rate zone 3 duration " + getZone3Duration() + " s " +
                "Heart rate zone 4 duration " + getZone4Duration() + " s " +
                "Worn duration " + getWornDuration() + " min " +
                "Active minutes " + getActiveMinutes() + " " +
                "Sedentary minutes " + getSedentaryMinutes() + " " +
                "Energy intake " + getEnergyIntake() + " Kcal";
    }

    /**
     * Mutable staging object used only by parse. A setter that is never called leaves its field at
     * Java's default of zero.
     */
    private static class Builder {
        private long activeEnergyBurnt;
        private long totalEnergyBurnt;
        private long cadence;
        private int minHeartRate;
        private int maxHeartRate;
        private int avgHeartRate;
        private long zone1Duration;
        private long zone2Duration;
        private long zone3Duration;
        private long zone4Duration;
        private int wornDuration;
        private int activeMinutes;
        private int sedentaryMinutes;
        private long energyIntake;

        /**
         * Each setter stores its argument unchanged and returns this, so parse can chain all
         * fourteen calls.
         */
        public Builder setActiveEnergyBurnt(long activeEnergyBurnt) {
            this.activeEnergyBurnt = activeEnergyBurnt;
            return this;
        }

        public Builder setTotalEnergyBurnt(long totalEnergyBurnt) {
            this.totalEnergyBurnt = totalEnergyBurnt;
            return this;
        }

        public Builder setCadence(long cadence) {
            this.cadence = cadence;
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

        public Builder setWornDuration(int wornDuration) {
            this.wornDuration = wornDuration;
            return this;
        }

        public Builder setActiveMinutes(int activeMinutes) {
            this.activeMinutes = activeMinutes;
            return this;
        }

        public Builder setSedentaryMinutes(int sedentaryMinutes) {
            this.sedentaryMinutes = sedentaryMinutes;
            return this;
        }

        public Builder setEnergyIntake(long energyIntake) {
            this.energyIntake = energyIntake;
            return this;
        }

        /**
         * Passes fields in the constructor's positional order. With this many int and long
         * parameters, a swap would still compile and silently mix up values.
         */
        public DayTotals build() {
            return new DayTotals(activeEnergyBurnt, totalEnergyBurnt, cadence, minHeartRate, maxHeartRate, avgHeartRate, zone1Duration, zone2Duration, zone3Duration, zone4Duration, wornDuration, activeMinutes, sedentaryMinutes, energyIntake);
        }
    }
}
