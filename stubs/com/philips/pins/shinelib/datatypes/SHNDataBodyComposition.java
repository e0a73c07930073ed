// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Body composition from a scale: weight, BMI, BMR, water, protein, bone, fat, lean mass and visceral fat. */
public class SHNDataBodyComposition extends b_2 {
    protected float weight;
    protected float bmi;
    protected short bmr;
    protected float water;
    protected float protein;
    protected float bones;
    protected float fat;
    protected float lean;
    protected float visceralFat;

    public float getWeight() { return weight; }

    public float getBmi() { return bmi; }

    public short getBmr() { return bmr; }

    public float getWater() { return water; }

    public float getProtein() { return protein; }

    public float getBones() { return bones; }

    public float getBodyFat() { return fat; }

    public float getLeanMass() { return lean; }

    public float getVisceralFat() { return visceralFat; }

    /** Body fat under its short name. */
    public float b() { return fat; }

    @Override
    public SHNDataType a() {
        return SHNDataType.BodyComposition;
    }
}
