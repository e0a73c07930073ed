// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Body weight in kg of one user of a scale, with BMI when known; Builder builds it without BMI. */
public class SHNDataBodyWeight extends SHNTypedData {
    private final float weight;
    private final int userId;
    private final float bmi;

    protected SHNDataBodyWeight(float weight, int userId, float bmi) {
        this.weight = weight;
        this.userId = userId;
        this.bmi = bmi;
    }

    public static class Builder {
        private float weight;
        private int userId;

        public Builder setWeight(float weight) { this.weight = weight; return this; }

        public Builder setUserId(int userId) { this.userId = userId; return this; }

        public SHNDataBodyWeight build() { return new SHNDataBodyWeight(weight, userId, 0); }
    }

    public float getWeight() { return weight; }

    public int getUserId() { return userId; }

    public float getBmi() { return bmi; }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.BodyWeight;
    }
}
