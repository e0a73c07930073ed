/*
 * Deferred failure call: PairingSession builds one with a device kind, and when a listener is set,
 * deliver forwards that kind to onFailure.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;

final class FailureNotifier implements PairingSession.ListenerNotifier {

    private final DeviceKind trackerType;

    private FailureNotifier(DeviceKind trackerType) {
        this.trackerType = trackerType;
    }

    public static PairingSession.ListenerNotifier create(DeviceKind trackerType) {
        return new FailureNotifier(trackerType);
    }

    @Override
    public void deliver(PairingListener listener) {
        listener.onFailure(trackerType);
    }
}
