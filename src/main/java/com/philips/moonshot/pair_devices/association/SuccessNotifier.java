/*
 * Deferred success call built by notifySuccess; deliver passes the device kind, the step reached
 * and the paired data unchanged to onSuccess on whichever listener notifyListener found.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;

final class SuccessNotifier implements PairingSession.ListenerNotifier {
    private final DeviceKind trackerType;
    /**
     * The pairing step reached, such as ON_BPM_PAIRED_SUCCESS or REQUEST_FOR_DEVICE_USER.
     */
    private final PairingStep state;
    private final PairedData data;

    private SuccessNotifier(DeviceKind trackerType, PairingStep state, PairedData data) {
        this.trackerType = trackerType;
        this.state = state;
        this.data = data;
    }

    public static PairingSession.ListenerNotifier create(DeviceKind trackerType, PairingStep state, PairedData data) {
        return new SuccessNotifier(trackerType, state, data);
    }

    @Override
    public void deliver(PairingListener listener) {
        listener.onSuccess(trackerType, state, data);
    }
}
