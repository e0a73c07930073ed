// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Body weight in kg. */
public class SHNDataWeight extends ValueData<Float> {
    public SHNDataWeight(float weightInKg) {
        super(weightInKg, SHNDataType.Weight);
    }
}
