/*
 * Adapts DeviceDiagnostics.mapDeviceInfoSerial to a one-argument callback: the argument is cast to
 * SHNCapabilityDeviceInformation, or a ClassCastException is thrown. The owner's result is
 * returned unchanged.
 */
package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInfoMapperTwo implements d.c.e_2 {
    private final DeviceDiagnostics owner;

    private DeviceInfoMapperTwo(DeviceDiagnostics owner) {
        this.owner = owner;
    }

    public static d.c.e_2 create(DeviceDiagnostics owner) {
        return new DeviceInfoMapperTwo(owner);
    }

    @Override
    public Object a(Object o) {
        return owner.mapDeviceInfoSerial((SHNCapabilityDeviceInformation) o);
    }
}
