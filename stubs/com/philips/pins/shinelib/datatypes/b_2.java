// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Device data under its short names: a() is the data type. */
public abstract class b_2 extends SHNData {
    public abstract SHNDataType a();

    @Override
    public SHNDataType getDataType() {
        return getSHNDataType();
    }

    public SHNDataType getSHNDataType() {
        return a();
    }
}
