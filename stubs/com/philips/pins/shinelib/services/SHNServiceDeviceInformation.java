// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.services;

import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNService;
import com.philips.pins.shinelib.SimulatedTrackers;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation.SHNDeviceInformationType;

import java.util.Date;

/**
 * The standard device information service. While connected it answers the fields the simulated
 * tracker has (SimulatedTrackers.Tracker.information); without a connection every read fails
 * with SHNErrorConnectionLost.
 */
public class SHNServiceDeviceInformation implements SHNService {
    private SimulatedTrackers.Tracker tracker;

    @Override
    public void onConnected(SHNDeviceImpl device) {
        tracker = SimulatedTrackers.byAddress(device.getAddress());
    }

    @Override
    public void onDisconnected(SHNDeviceImpl device) {
        tracker = null;
    }

    public void readDeviceInformation(SHNDeviceInformationType type, SHNCapabilityDeviceInformation.Listener listener) {
        String value = tracker == null ? null : tracker.information(type);
        if (tracker == null) {
            listener.onError(type, SHNResult.SHNErrorConnectionLost);
        } else if (value == null) {
            listener.onError(type, SHNResult.SHNErrorUnsupportedOperation);
        } else {
            listener.onDeviceInformation(type, value, new Date());
        }
    }
}
