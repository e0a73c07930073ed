/*
 * Wraps DeviceInfoLoader.loadTrackerInfo as an rx Func1, so a stream of SHNDevice values can be
 * flatMapped into TrackerInfo streams; call casts its argument to SHNDevice.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class DeviceInfoMapper implements rx.functions.Func1 {

    private final DeviceInfoLoader infoLoader;

    private DeviceInfoMapper(DeviceInfoLoader infoLoader) {
        this.infoLoader = infoLoader;
    }

    public static rx.functions.Func1 create(DeviceInfoLoader infoLoader) {
        return new DeviceInfoMapper(infoLoader);
    }

    @Override
    public Object call(Object device) {
        return infoLoader.loadTrackerInfo((SHNDevice) device);
    }
}
