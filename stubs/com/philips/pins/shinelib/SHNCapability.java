// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** Marker of everything a device offers under a SHNCapabilityType. */
public interface SHNCapability {
}
