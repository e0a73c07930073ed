package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInfoMapperOne implements rx.functions.Func1 {
    private final DeviceDiagnostics owner;

    private DeviceInfoMapperOne(DeviceDiagnostics owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 create(DeviceDiagnostics owner) {
        return new DeviceInfoMapperOne(owner);
    }

    /**
     * Holds only its owner and delegates to mapDeviceInfo; input that is not
     * SHNCapabilityDeviceInformation throws ClassCastException.
     */
    @Override
    public Object call(Object o) {
        return owner.mapDeviceInfo((SHNCapabilityDeviceInformation) o);
    }
}
