// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.services;

import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNService;
import com.philips.pins.shinelib.SimulatedTrackers;
import com.philips.pins.shinelib.bluetooth.GattTransport;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored measurements of a health device (a thermometer here): getShnService() is the service to
 * register, getMeasurementsAfter(afterTime) the measurements taken after that time, oldest first.
 */
public class SHNServiceStoredMeasurements {
    private final GattTransport transport;
    private boolean connected;

    public SHNServiceStoredMeasurements(GattTransport transport) {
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

    /** Null while the device is not connected. */
    public List<SimulatedTrackers.Measurement> getMeasurementsAfter(long afterTime) {
        SimulatedTrackers.Tracker tracker = transport.getConnectedTracker();
        if (!connected || tracker == null) {
            return null;
        }
        List<SimulatedTrackers.Measurement> result = new ArrayList<>();
        for (SimulatedTrackers.Measurement measurement : tracker.measurements) {
            if (measurement.time > afterTime) {
                result.add(measurement);
            }
        }
        return result;
    }
}
