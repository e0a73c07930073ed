/*
 * Runs on the main looper for SimulatedPairingSession and picks the simulated outcome: it draws
 * from the session's random source and reports either failure or success with the given step and
 * data.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;

final class PostedPairingTask implements Runnable {

    private final SimulatedPairingSession session;
    private final DeviceKind deviceKind;
    private final PairingStep pairingStep;
    private final PairedData pairedData;

    private PostedPairingTask(SimulatedPairingSession session, DeviceKind deviceKind, PairingStep pairingStep, PairedData pairedData) {
        this.session = session;
        this.deviceKind = deviceKind;
        this.pairingStep = pairingStep;
        this.pairedData = pairedData;
    }

    public static Runnable create(SimulatedPairingSession session, DeviceKind deviceKind, PairingStep pairingStep, PairedData pairedData) {
        return new PostedPairingTask(session, deviceKind, pairingStep, pairedData);
    }

    @Override
    public void run() {
        int random = session.random.nextInt(10);
        // nextInt(10) returns 0 to 9, so only 9 fails, about one run in ten; 0 through 8 report
        // success.
        if (random == 9) {
            session.notifyFailure(deviceKind);
        } else {
            session.notifySuccess(deviceKind, pairingStep, pairedData);
        }
    }
}
