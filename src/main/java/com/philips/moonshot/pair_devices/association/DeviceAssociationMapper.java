/*
 * Maps each TrackerInfo item of an Rx stream to whatever DeviceInfoLoader.loadUserData returns for
 * it. The loader and device used are the ones passed to create.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class DeviceAssociationMapper implements rx.functions.Func1 {
    private final DeviceInfoLoader loader;
    private final SHNDevice device;
    private DeviceAssociationMapper(DeviceInfoLoader loader, SHNDevice device) {
        this.loader = loader;
        this.device = device;
    }

    public static rx.functions.Func1 create(DeviceInfoLoader loader, SHNDevice device) {
        return new DeviceAssociationMapper(loader, device);
    }

    @Override
    public Object call(Object o) {
        // The item must be a TrackerInfo, or this cast throws ClassCastException before the loader
        // is reached.
        return DeviceInfoLoader.loadUserData(loader, device, (DeviceInfoLoader.TrackerInfo) o);
    }
}
