/*
 * Holds one SHNDevice and, when call receives an object, casts it and passes both to the static
 * DeviceDiagnostics.subscribe. The constructor is private, so create is the only way to build one.
 */
package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.SHNDevice;

final class SubscriptionCallback implements d.a_2.a_3 {
    private final SHNDevice device;

    private SubscriptionCallback(SHNDevice device) {
        this.device = device;
    }

    public static d.a_2.a_3 create(SHNDevice device) {
        return new SubscriptionCallback(device);
    }

    @Override
    public void call(Object o) {
        DeviceDiagnostics.subscribe(device, (d.e_2) o);
    }
}
