// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** One blood pressure reading in mmHg with pulse rate. */
public class SHNDataBloodPressure extends b_2 {
    private final float systolic;
    private final float diastolic;
    private final float meanArterialPressure;
    private final float pulseRate;
    private final short pulsePressure;

    protected SHNDataBloodPressure(float systolic, float diastolic, float meanArterialPressure, float pulseRate, short pulsePressure) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.meanArterialPressure = meanArterialPressure;
        this.pulseRate = pulseRate;
        this.pulsePressure = pulsePressure;
    }

    /** Builder: a(float) systolic, b(short) diastolic, b(float) mean arterial, c(float) pulse rate, a(short) pulse pressure, a() builds. */
    public static class a_2 {
        private float systolic;
        private float diastolic;
        private float meanArterialPressure;
        private float pulseRate;
        private short pulsePressure;

        public a_2 a(float systolic) { this.systolic = systolic; return this; }

        public a_2 b(short diastolic) { this.diastolic = diastolic; return this; }

        public a_2 b(float meanArterialPressure) { this.meanArterialPressure = meanArterialPressure; return this; }

        public a_2 c(float pulseRate) { this.pulseRate = pulseRate; return this; }

        public a_2 a(short pulsePressure) { this.pulsePressure = pulsePressure; return this; }

        public SHNDataBloodPressure a() {
            return new SHNDataBloodPressure(systolic, diastolic, meanArterialPressure, pulseRate, pulsePressure);
        }
    }

    public float getSystolic() { return systolic; }

    public float getDiastolic() { return diastolic; }

    public float getMeanArterialPressure() { return meanArterialPressure; }

    public float getPulseRate() { return pulseRate; }

    public short getPulsePressure() { return pulsePressure; }

    /** Pulse rate under its short name. */
    public float d() { return pulseRate; }

    @Override
    public SHNDataType a() {
        return SHNDataType.BloodPressure;
    }
}
