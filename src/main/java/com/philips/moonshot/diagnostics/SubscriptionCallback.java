package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.SHNDevice;

final class SubscriptionCallback implements rx.Observable.OnSubscribe {
    private final SHNDevice device;

    private SubscriptionCallback(SHNDevice device) {
        this.device = device;
    }

    public static rx.Observable.OnSubscribe create(SHNDevice device) {
        return new SubscriptionCallback(device);
    }

    /**
     * The emitted object is cast to d.e_2, so anything else throws ClassCastException; the device
     * stays fixed per callback.
     */
    @Override
    public void call(Object o) {
        DeviceDiagnostics.subscribe(device, (rx.Subscriber) o);
    }
}
