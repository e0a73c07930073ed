/*
 * Adapts DeviceDiagnostics.mapDeviceInfoHardware to a one-argument callback: the incoming object
 * is cast to SHNCapabilityDeviceInformation, or a ClassCastException is thrown. The owner's result
 * is returned.
 */
package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInfoMapperFour implements d.c.e_2 {
    private final DeviceDiagnostics owner;

    private DeviceInfoMapperFour(DeviceDiagnostics owner) {
        this.owner = owner;
    }

    public static d.c.e_2 create(DeviceDiagnostics owner) {
        return new DeviceInfoMapperFour(owner);
    }

    @Override
    public Object a(Object o) {
        return owner.mapDeviceInfoHardware((SHNCapabilityDeviceInformation) o);
    }
}
