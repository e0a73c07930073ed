package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInfoMapperTwo implements rx.functions.Func1 {
    private final DeviceDiagnostics owner;

    private DeviceInfoMapperTwo(DeviceDiagnostics owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 create(DeviceDiagnostics owner) {
        return new DeviceInfoMapperTwo(owner);
    }

    /**
     * Holds only its owner and delegates to mapDeviceInfoSerial; input that is not
     * SHNCapabilityDeviceInformation throws ClassCastException.
     */
    @Override
    public Object call(Object o) {
        return owner.mapDeviceInfoSerial((SHNCapabilityDeviceInformation) o);
    }
}
