// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.exceptions;

/** Thrown when the central cannot be built. */
public class SHNCentralException extends Exception {
    public SHNCentralException(String message) {
        super(message);
    }
}
