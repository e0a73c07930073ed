// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.e.a;

import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNService;
import com.philips.pins.shinelib.bluetooth.GattTransport;

/** The record access state of a health device: a() is the service to register, b() whether it is ready. */
public class a_2 {
    private final GattTransport transport;
    private boolean ready;

    public a_2(GattTransport transport) {
        this.transport = transport;
    }

    public SHNService a() {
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

    public boolean b() {
        return ready && transport.getConnectedTracker() != null;
    }
}
