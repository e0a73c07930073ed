// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.services;

import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNService;
import com.philips.pins.shinelib.bluetooth.GattTransport;

/**
 * The battery service of a device: getShnService() is the service to register, getBatteryLevel() the
 * level while connected (-1 without).
 */
public class SHNServiceBattery {
    private final GattTransport transport;
    private boolean connected;

    public SHNServiceBattery(GattTransport transport) {
        this.transport = transport;
    }

    public SHNService getShnService() {
        return new SHNService() {
            @Override
            public void onConnected(SHNDeviceImpl device) {
                connected = true;
            }

            @Override
            public void onDisconnected(SHNDeviceImpl device) {
                connected = false;
            }
        };
    }

    public int getBatteryLevel() {
        return connected && transport.getConnectedTracker() != null ? transport.getConnectedTracker().batteryLevel : -1;
    }
}
