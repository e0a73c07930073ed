// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/**
 * A GATT service a device is built with. The device tells each service when it connects and
 * disconnects; the service then serves its capabilities or stops.
 */
public interface SHNService {
    void onConnected(SHNDeviceImpl device);

    void onDisconnected(SHNDeviceImpl device);
}
