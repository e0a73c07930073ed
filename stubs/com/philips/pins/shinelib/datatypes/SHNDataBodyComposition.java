// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Body composition from a scale: weight and body fat. */
public class SHNDataBodyComposition extends SHNTypedData {
    protected float weight;
    protected float fat;

    public float getWeight() { return weight; }

    public float getBodyFat() { return fat; }

    /** Body fat under its short name. */
    public float b() { return fat; }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.BodyComposition;
    }
}
