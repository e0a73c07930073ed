package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class DeviceInfoMapperAlt implements rx.functions.Func1 {

    private final DeviceInfoLoader infoLoader;

    private DeviceInfoMapperAlt(DeviceInfoLoader infoLoader) {
        this.infoLoader = infoLoader;
    }

    public static rx.functions.Func1 create(DeviceInfoLoader infoLoader) {
        return new DeviceInfoMapperAlt(infoLoader);
    }

    @Override
    public Object call(Object device) {
        // Same behaviour as DeviceInfoMapper: this calls loadTrackerInfo, not loadTrackerInfoFull.
        return infoLoader.loadTrackerInfo((SHNDevice) device);
    }
}
