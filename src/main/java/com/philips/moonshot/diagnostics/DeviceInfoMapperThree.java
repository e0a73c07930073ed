package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInfoMapperThree implements rx.functions.Func1 {
    private final DeviceDiagnostics owner;

    private DeviceInfoMapperThree(DeviceDiagnostics owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 create(DeviceDiagnostics owner) {
        return new DeviceInfoMapperThree(owner);
    }

    /**
     * Holds only its owner and delegates to mapDeviceInfoFirmware; input that is not
     * SHNCapabilityDeviceInformation throws ClassCastException.
     */
    @Override
    public Object call(Object o) {
        return owner.mapDeviceInfoFirmware((SHNCapabilityDeviceInformation) o);
    }
}
