// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** What a scan request matches advertisements against: a device definition or plug-in. */
public interface DeviceScanPlugin extends SHNDeviceDefinitionInfo {
}
