package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

/**
 * Binds a device and its tracker info so DeviceInfoLoader.requestUserIndex runs later on the value
 * passed to call.
 */
final class AssociationCompleteAction implements rx.Observable.OnSubscribe {

    private final SHNDevice device;
    private final DeviceInfoLoader.TrackerInfo association;

    private AssociationCompleteAction(SHNDevice device, DeviceInfoLoader.TrackerInfo association) {
        this.device = device;
        this.association = association;
    }

    public static rx.Observable.OnSubscribe create(SHNDevice device, DeviceInfoLoader.TrackerInfo association) {
        return new AssociationCompleteAction(device, association);
    }

    @Override
    public void call(Object subscriber) {
        // The argument must be an rx.Subscriber, or this cast throws ClassCastException.
        DeviceInfoLoader.requestUserIndex(device, association, (rx.Subscriber) subscriber);
    }
}
