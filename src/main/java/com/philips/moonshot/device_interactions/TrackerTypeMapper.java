/*
 * Raw Func1 that casts its argument to DeviceKind and returns the Boolean from hasLocalDevice.
 * Because it returns a Boolean, it can serve as an Rx filter predicate.
 */
package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

final class TrackerTypeMapper implements rx.functions.Func1 {
    private final PairedDevicesManager pairedDevicesManager;

    private TrackerTypeMapper(final PairedDevicesManager pairedDevicesManager) {
        this.pairedDevicesManager = pairedDevicesManager;
    }

    public static rx.functions.Func1 create(final PairedDevicesManager pairedDevicesManager) {
        return new TrackerTypeMapper(pairedDevicesManager);
    }

    @Override
    public Object call(final Object trackerType) {
        return pairedDevicesManager.hasLocalDevice((DeviceKind) trackerType);
    }
}
