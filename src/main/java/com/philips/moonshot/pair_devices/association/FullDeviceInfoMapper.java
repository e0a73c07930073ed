/*
 * Rx function, used with flatMap by ThermometerAssociationListener, that replaces each emitted
 * SHNDevice with the Observable that loader.loadTrackerInfoFull returns for it.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class FullDeviceInfoMapper implements rx.functions.Func1 {
    private final DeviceInfoLoader loader;

    private FullDeviceInfoMapper(DeviceInfoLoader loader) {
        this.loader = loader;
    }

    public static rx.functions.Func1 create(DeviceInfoLoader loader) {
        return new FullDeviceInfoMapper(loader);
    }

    @Override
    public Object call(Object o) {
        return loader.loadTrackerInfoFull((SHNDevice) o);
    }
}
