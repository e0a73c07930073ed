// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** One blood pressure reading in mmHg with pulse rate. */
public class SHNDataBloodPressure extends SHNTypedData {
    private final float systolic;
    private final float diastolic;
    private final float pulseRate;

    protected SHNDataBloodPressure(float systolic, float diastolic, float pulseRate) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulseRate = pulseRate;
    }

    /** Builder; it also takes the mean arterial and the pulse pressure, which nothing reads. */
    public static class Builder {
        private float systolic;
        private float diastolic;
        private float pulseRate;

        public Builder setSystolic(float systolic) { this.systolic = systolic; return this; }

        public Builder setDiastolic(short diastolic) { this.diastolic = diastolic; return this; }

        public Builder setMeanArterialPressure(float meanArterialPressure) { return this; }

        public Builder setPulseRate(float pulseRate) { this.pulseRate = pulseRate; return this; }

        public Builder setPulsePressure(short pulsePressure) { return this; }

        public SHNDataBloodPressure build() {
            return new SHNDataBloodPressure(systolic, diastolic, pulseRate);
        }
    }

    public float getSystolic() { return systolic; }

    public float getDiastolic() { return diastolic; }

    public float getPulseRate() { return pulseRate; }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.BloodPressure;
    }
}
