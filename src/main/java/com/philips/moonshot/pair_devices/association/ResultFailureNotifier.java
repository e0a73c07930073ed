/*
 * Deferred failure call that carries a device result. notifyFailureWithResult builds it, and when
 * a listener is set, deliver passes the kind and result to onFailureWithResult. A later replay
 * from setListener drops the result.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.SHNResult;

final class ResultFailureNotifier implements PairingSession.ListenerNotifier {
    private final DeviceKind trackerType;
    private final SHNResult result;

    private ResultFailureNotifier(DeviceKind trackerType, SHNResult result) {
        this.trackerType = trackerType;
        this.result = result;
    }

    public static PairingSession.ListenerNotifier create(DeviceKind trackerType, SHNResult result) {
        return new ResultFailureNotifier(trackerType, result);
    }

    @Override
    public void deliver(PairingListener listener) {
        listener.onFailureWithResult(trackerType, result);
    }
}
