package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

/**
 * Binds a device so DeviceInfoLoader.requestWearingPosition runs on the value passed to call, which
 * must be an rx.Subscriber.
 */
final class PairedDeviceAction implements rx.Observable.OnSubscribe {

    private final SHNDevice device;

    private PairedDeviceAction(SHNDevice device) {
        this.device = device;
    }

    public static rx.Observable.OnSubscribe create(SHNDevice device) {
        return new PairedDeviceAction(device);
    }

    @Override
    public void call(Object subscriber) {
        DeviceInfoLoader.requestWearingPosition(device, (rx.Subscriber) subscriber);
    }
}
