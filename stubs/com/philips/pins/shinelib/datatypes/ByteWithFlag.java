// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** A byte value with a flag telling whether it is valid (resting heart rate). */
public class ByteWithFlag extends ValueData<Integer> {
    private final boolean flag;

    public ByteWithFlag(int value, boolean flag) {
        super(value, SHNDataType.HeartRateResting);
        this.flag = flag;
    }

    public int getValue() {
        return getNumber();
    }

    public boolean isValid() {
        return flag;
    }
}
