// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.services.SHNServiceDeviceInformation;

/** The device information capability of a plain device information service. */
public class SHNCapabilityDeviceInformationImpl implements SHNCapabilityDeviceInformation {
    private final SHNServiceDeviceInformation service;

    public SHNCapabilityDeviceInformationImpl(SHNServiceDeviceInformation service) {
        this.service = service;
    }

    @Override
    public void readDeviceInformation(SHNDeviceInformationType type, Listener listener) {
        service.readDeviceInformation(type, listener);
    }
}
