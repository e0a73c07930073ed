// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Energy spent, in kcal, of the given data type. */
public class ShnEnergyExpenditure extends ValueData<Float> {
    public ShnEnergyExpenditure(float energy, SHNDataType type) {
        super(energy, type);
    }

    public float getEnergyExpenditure() {
        return getNumber();
    }
}
