/*
 * Rx mapping function that turns each TrackerInfo item into the result of
 * DeviceInfoLoader.loadUserDataFull for the device fixed at create time.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class DeviceInfoFetcher implements rx.functions.Func1 {
    private final DeviceInfoLoader loader;
    private final SHNDevice device;

    private DeviceInfoFetcher(DeviceInfoLoader loader, SHNDevice device) {
        this.loader = loader;
        this.device = device;
    }

    public static rx.functions.Func1 create(DeviceInfoLoader loader, SHNDevice device) {
        return new DeviceInfoFetcher(loader, device);
    }

    @Override
    public Object call(Object o) {
        // An item that is not a TrackerInfo throws ClassCastException here.
        return DeviceInfoLoader.loadUserDataFull(loader, device, (DeviceInfoLoader.TrackerInfo) o);
    }
}
