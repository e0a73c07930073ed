// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.services.recordaccess;

import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNService;
import com.philips.pins.shinelib.bluetooth.GattTransport;

/**
 * The record access state of a health device: getShnService() is the service to register, isReady()
 * whether it is ready.
 */
public class SHNServiceRecordAccess {
    private final GattTransport transport;
    private boolean ready;

    public SHNServiceRecordAccess(GattTransport transport) {
        this.transport = transport;
    }

    public SHNService getShnService() {
        return new SHNService() {
            @Override
            public void onConnected(SHNDeviceImpl device) {
                ready = true;
            }

            @Override
            public void onDisconnected(SHNDeviceImpl device) {
                ready = false;
            }
        };
    }

    public boolean isReady() {
        return ready && transport.getConnectedTracker() != null;
    }
}
