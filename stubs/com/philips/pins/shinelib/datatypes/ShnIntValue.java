// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** An unsigned 32-bit value (daily cumulative steps). */
public class ShnIntValue extends ValueData<Long> {
    public ShnIntValue(long value) {
        super(value, SHNDataType.DailyCumulativeSteps);
    }
}
