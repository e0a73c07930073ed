// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Activity counts in one minute. */
public class ShnActivityCountPerMinute extends ValueData<Integer> {
    public ShnActivityCountPerMinute(int count) {
        super(count, SHNDataType.ActivityCountPerMinute);
    }

    public int getCount() {
        return getNumber();
    }
}
