// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** Answer to an authorisation or injection request: a(handle, result). */
public interface m {
    void a(Object handle, SHNResult result);
}
