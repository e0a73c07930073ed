// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Body fat in percent under its short name. */
public class j extends ShnFatPercentage {
    public j(float percentage) {
        super(percentage);
    }
}
