/*
 * Two-argument function that combines a wearing position and a user index with the stored tracker
 * info through DeviceInfoLoader.createUserConfig.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

final class WearingPositionFunc implements rx.functions.Func2 {

    private final DeviceInfoLoader.TrackerInfo session;

    private WearingPositionFunc(DeviceInfoLoader.TrackerInfo session) {
        this.session = session;
    }

    public static rx.functions.Func2 create(DeviceInfoLoader.TrackerInfo session) {
        return new WearingPositionFunc(session);
    }

    @Override
    public Object call(Object wearingPosition, Object userIndex) {
        // The first argument must be a SHNWearingPosition and the second an Integer, or the casts
        // throw ClassCastException.
        return DeviceInfoLoader.createUserConfig(session, (SHNCapabilityConfigWearingPosition.SHNWearingPosition) wearingPosition, (Integer) userIndex);
    }
}
