package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

/**
 * Uses the same argument order as ScalePairInfoFunc but builds general device info through
 * loadDeviceStrings. All four values must be Strings.
 */
final class DeviceInfoFunc implements d.c.g {
    private final SHNDevice device;

    private DeviceInfoFunc(SHNDevice device) {
        this.device = device;
    }

    public static d.c.g create(SHNDevice device) {
        return new DeviceInfoFunc(device);
    }

    @Override
    public Object a(Object modelNumber, Object serialNumber, Object manufacturerName, Object firmwareVersion) {
        return DeviceInfoLoader.loadDeviceStrings(device, (String) modelNumber, (String) serialNumber, (String) manufacturerName, (String) firmwareVersion);
    }
}
