/*
 * Pairing without hardware. Each request goes through deliverAfterDelay, which starts a thread
 * that sleeps and then posts to the main thread. There PostedPairingTask reports success with the
 * prepared data or, about one time in ten, failure. pair yields ON_DEVICE_PAIRED_SUCCESS for the
 * requested kind after 5000 ms, and picking a user yields ON_SCALE_PAIRED_SUCCESS for a scale user
 * after 2000 ms.
 */
package com.philips.moonshot.pair_devices.association;

import android.os.Handler;
import android.os.Looper;

import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.model.CommonPairedData;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.ScalePairedData;
import com.philips.moonshot.pair_devices.model.ScaleUser;

import java.security.SecureRandom;
import java.util.Date;

public class SimulatedPairingSession extends PairingSession {

    SecureRandom random = new SecureRandom();
    /**
     * Bound to the main looper, so delayed results are reported on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void startPairing(DeviceKind trackerKind) {
        deliverAfterDelay(5000, trackerKind, PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(null));
    }

    @Override
    public void stop() {

    }

    @Override
    public void onUserPicked(int index, String name) {
        ScaleUser scaleUser = new ScaleUser(index, name, 76f);
        ScalePairedData scalePairedData = new ScalePairedData(scaleUser);
        deliverAfterDelay(2000, DeviceKind.SCALE, PairingStep.ON_SCALE_PAIRED_SUCCESS, scalePairedData);
    }

    @Override
    public void onSingleValueMeasured(double value, Gender gender, Date dateOfBirth) {

    }

    @Override
    public void onMeasurement(double heightInCm, double weightInKg, Gender gender, Date dateOfBirth) {

    }

    private void deliverAfterDelay(long millis, DeviceKind deviceKind, PairingStep pairingStep, PairedData pairedData) {
        // Each call starts its own thread, and no reference to it is kept.
        new Thread(DelayedPairingTask.create(this, millis, deviceKind, pairingStep, pairedData)).start();
    }
}
