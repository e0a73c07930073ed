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

    /**
     * Builder: a(float) systolic, b(short) diastolic, c(float) pulse rate, a() builds; it also takes
     * b(float) mean arterial and a(short) pulse pressure, which nothing reads.
     */
    public static class a_2 {
        private float systolic;
        private float diastolic;
        private float pulseRate;

        public a_2 a(float systolic) { this.systolic = systolic; return this; }

        public a_2 b(short diastolic) { this.diastolic = diastolic; return this; }

        public a_2 b(float meanArterialPressure) { return this; }

        public a_2 c(float pulseRate) { this.pulseRate = pulseRate; return this; }

        public a_2 a(short pulsePressure) { return this; }

        public SHNDataBloodPressure a() {
            return new SHNDataBloodPressure(systolic, diastolic, pulseRate);
        }
    }

    public float getSystolic() { return systolic; }

    public float getDiastolic() { return diastolic; }

    public float getPulseRate() { return pulseRate; }

    /** Pulse rate under its short name. */
    public float d() { return pulseRate; }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.BloodPressure;
    }
}
