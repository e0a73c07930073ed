/*
 * Runs on its own thread for SimulatedPairingSession. It sleeps for the given delay, then posts a
 * PostedPairingTask to the session's main-looper handler, so the simulated outcome is decided and
 * reported on the main thread.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;

final class DelayedPairingTask implements Runnable {

    private final SimulatedPairingSession session;
    private final long delayMillis;
    private final DeviceKind deviceKind;
    private final PairingStep pairingStep;
    private final PairedData pairedData;

    private DelayedPairingTask(SimulatedPairingSession session, long delayMillis, DeviceKind deviceKind, PairingStep pairingStep, PairedData pairedData) {
        this.session = session;
        this.delayMillis = delayMillis;
        this.deviceKind = deviceKind;
        this.pairingStep = pairingStep;
        this.pairedData = pairedData;
    }

    public static Runnable create(SimulatedPairingSession session, long delayMillis, DeviceKind deviceKind, PairingStep pairingStep, PairedData pairedData) {
        return new DelayedPairingTask(session, delayMillis, deviceKind, pairingStep, pairedData);
    }

    @Override
    public void run() {
        try {
            // This sleep blocks, which is why deliverAfterDelay runs the task on a separate
            // thread.
            Thread.sleep(delayMillis);
            session.handler.post(PostedPairingTask.create(session, deviceKind, pairingStep, pairedData));
        } catch (Exception e) {
            // An interrupt or any other exception while sleeping or posting reports failure for
            // the device kind, and it does so from this background thread rather than the main
            // thread.
            session.notifyFailure(deviceKind);
        }
    }
}
