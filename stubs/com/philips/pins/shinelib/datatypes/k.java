// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Heart rate with validity flag under its short name. */
public class k extends ByteFlagValue {
    /** A rate measured as a fraction (a pulse rate), kept in whole beats per minute. */
    public k(float value, boolean flag) {
        super((int) value, flag);
    }
}
