package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class DeviceInfoMapperAlt implements d.c.e_2 {

    private final DeviceInfoLoader infoLoader;

    private DeviceInfoMapperAlt(DeviceInfoLoader infoLoader) {
        this.infoLoader = infoLoader;
    }

    public static d.c.e_2 create(DeviceInfoLoader infoLoader) {
        return new DeviceInfoMapperAlt(infoLoader);
    }

    @Override
    public Object a(Object device) {
        // Same behaviour as DeviceInfoMapper: this calls loadTrackerInfo, not loadTrackerInfoFull.
        return infoLoader.loadTrackerInfo((SHNDevice) device);
    }
}
