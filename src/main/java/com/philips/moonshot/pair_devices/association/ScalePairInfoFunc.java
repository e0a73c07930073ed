package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

/**
 * Combines serial number, cloud component name, firmware version and model number into tracker
 * info, in the order loadTrackerInfo zips them. All four must be Strings.
 */
final class ScalePairInfoFunc implements rx.functions.Func4 {
    private final SHNDevice device;

    private ScalePairInfoFunc(SHNDevice device) {
        this.device = device;
    }

    public static rx.functions.Func4 create(SHNDevice device) {
        return new ScalePairInfoFunc(device);
    }

    @Override
    public Object call(Object serialNumber, Object cloudComponentName, Object firmwareVersion, Object modelNumber) {
        return DeviceInfoLoader.parseTrackerInfo(device, (String) serialNumber, (String) cloudComponentName, (String) firmwareVersion, (String) modelNumber);
    }
}
