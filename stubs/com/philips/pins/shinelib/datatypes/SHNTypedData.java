// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Device data that names its data type through getSHNDataType(). */
public abstract class SHNTypedData extends SHNData {
    public abstract SHNDataType getSHNDataType();

    @Override
    public SHNDataType getDataType() {
        return getSHNDataType();
    }
}
