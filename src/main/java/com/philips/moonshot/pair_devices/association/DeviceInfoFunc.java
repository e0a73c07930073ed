package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

/**
 * Uses the same argument order as ScalePairInfoFunc but builds the info through
 * parseTrackerInfoFull. All four values must be Strings.
 */
final class DeviceInfoFunc implements rx.functions.Func4 {
    private final SHNDevice device;

    private DeviceInfoFunc(SHNDevice device) {
        this.device = device;
    }

    public static rx.functions.Func4 create(SHNDevice device) {
        return new DeviceInfoFunc(device);
    }

    @Override
    public Object call(Object serialNumber, Object cloudComponentName, Object firmwareVersion, Object modelNumber) {
        return DeviceInfoLoader.parseTrackerInfoFull(device, (String) serialNumber, (String) cloudComponentName, (String) firmwareVersion, (String) modelNumber);
    }
}
