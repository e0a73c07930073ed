// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/**
 * Body composition from a scale: weight and body fat; built by Builder. The builder also takes BMI,
 * BMR, water, protein, bones, lean mass and visceral fat, which nothing reads.
 */
public class SHNDataBodyComposition extends SHNTypedData {
    protected float weight;
    protected float fat;

    public static class Builder {
        private final SHNDataBodyComposition data = new SHNDataBodyComposition();

        public Builder setWeight(float weight) { data.weight = weight; return this; }

        public Builder setBmi(float bmi) { return this; }

        public Builder setBmr(short bmr) { return this; }

        public Builder setWater(float water) { return this; }

        public Builder setProtein(float protein) { return this; }

        public Builder setBones(float bones) { return this; }

        public Builder setFat(float fat) { data.fat = fat; return this; }

        public Builder setLeanMass(float lean) { return this; }

        public Builder setVisceralFat(float visceralFat) { return this; }

        public SHNDataBodyComposition build() { return data; }
    }

    public float getWeight() { return weight; }

    public float getBodyFat() { return fat; }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.BodyComposition;
    }
}
