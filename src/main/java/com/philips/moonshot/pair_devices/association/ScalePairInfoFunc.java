package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

/**
 * Combines model number, serial number, manufacturer name and firmware version into scale info.
 * The sources must arrive in this order, and all four must be Strings.
 */
final class ScalePairInfoFunc implements d.c.g {
    private final SHNDevice device;

    private ScalePairInfoFunc(SHNDevice device) {
        this.device = device;
    }

    public static d.c.g create(SHNDevice device) {
        return new ScalePairInfoFunc(device);
    }

    @Override
    public Object a(Object modelNumber, Object serialNumber, Object manufacturerName, Object firmwareVersion) {
        return DeviceInfoLoader.loadScaleStrings(device, (String) modelNumber, (String) serialNumber, (String) manufacturerName, (String) firmwareVersion);
    }
}
