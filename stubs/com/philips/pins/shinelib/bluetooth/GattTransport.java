// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.bluetooth;

import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SimulatedTrackers;

/**
 * The GATT transport of one device, shared by its service providers. It knows whether the device
 * is connected and, while it is, which simulated tracker answers.
 */
public class GattTransport {
    private final SHNDeviceImpl device;

    public GattTransport(SHNDeviceImpl device) {
        this.device = device;
    }

    /** The simulated tracker behind the device, or null while it is not connected. */
    public SimulatedTrackers.Tracker getConnectedTracker() {
        return device.getState() == com.philips.pins.shinelib.SHNDevice.State.Connected || device.getState() == com.philips.pins.shinelib.SHNDevice.State.Connecting
                ? SimulatedTrackers.byAddress(device.getAddress()) : null;
    }
}
