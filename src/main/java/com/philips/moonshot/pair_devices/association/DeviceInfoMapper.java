package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class DeviceInfoMapper implements d.c.e_2 {

    private final DeviceInfoLoader infoLoader;

    private DeviceInfoMapper(DeviceInfoLoader infoLoader) {
        this.infoLoader = infoLoader;
    }

    public static d.c.e_2 create(DeviceInfoLoader infoLoader) {
        return new DeviceInfoMapper(infoLoader);
    }

    /**
     * The element must be an SHNDevice, otherwise the cast throws ClassCastException.
     */
    @Override
    public Object a(Object device) {
        return infoLoader.loadTrackerInfo((SHNDevice) device);
    }
}
