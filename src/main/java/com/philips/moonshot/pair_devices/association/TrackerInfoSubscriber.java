/*
 * Binds a DevicePairerListener and an SHNDevice so that each value passed to call is cast to
 * DeviceInfoLoader.TrackerInfo and handed, with both, to DevicePairerListener.handleTrackerInfo; a
 * value of another type throws ClassCastException.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class TrackerInfoSubscriber implements d.c.b_2 {
    private final DevicePairerListener owner;
    private final SHNDevice device;

    private TrackerInfoSubscriber(DevicePairerListener owner, SHNDevice device) {
        this.owner = owner;
        this.device = device;
    }

    public static d.c.b_2 create(DevicePairerListener owner, SHNDevice device) {
        return new TrackerInfoSubscriber(owner, device);
    }

    @Override
    public void call(Object result) {
        DevicePairerListener.handleTrackerInfo(owner, device, (DeviceInfoLoader.TrackerInfo) result);
    }
}
