// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** A single number of a given data type. */
public class ValueData<T extends Number> extends SHNTypedData {
    private final T value;
    private final SHNDataType type;

    public ValueData(T value, SHNDataType type) {
        this.value = value;
        this.type = type;
    }

    public T getNumber() {
        return value;
    }

    @Override
    public SHNDataType getSHNDataType() {
        return type;
    }

    @Override
    public String toString() {
        return type + ": " + value;
    }
}
