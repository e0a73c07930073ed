/*
 * Adapts DeviceDiagnostics.mapDeviceInfo to a one-argument callback: the argument is cast to
 * SHNCapabilityDeviceInformation, or a ClassCastException is thrown. The owner's result is
 * returned unchanged.
 */
package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInfoMapperOne implements d.c.e_2 {
    private final DeviceDiagnostics owner;

    private DeviceInfoMapperOne(DeviceDiagnostics owner) {
        this.owner = owner;
    }

    public static d.c.e_2 create(DeviceDiagnostics owner) {
        return new DeviceInfoMapperOne(owner);
    }

    @Override
    public Object a(Object o) {
        return owner.mapDeviceInfo((SHNCapabilityDeviceInformation) o);
    }
}
