// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Heart rate in beats per minute with a flag telling whether the value is valid. */
public class ByteFlagValue extends ValueData<Integer> {
    private final boolean flag;

    public ByteFlagValue(int value, boolean flag) {
        super(value, SHNDataType.HeartRate);
        this.flag = flag;
    }

    /** A rate measured as a fraction (a pulse rate), kept in whole beats per minute. */
    public ByteFlagValue(float value, boolean flag) {
        this((int) value, flag);
    }

    public int getValue() {
        return getNumber();
    }

    public boolean isValid() {
        return flag;
    }
}
