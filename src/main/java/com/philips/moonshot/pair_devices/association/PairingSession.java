/*
 * Base for pairing flows that remembers the last outcome, so a listener set later still hears it.
 * Subclasses start work in startPairing and report through notifySuccess, notifyFailure or
 * notifyFailureWithResult. Each of these records the outcome and hands a notifier to the current
 * listener. pair runs only while no outcome is stored, and reset clears the outcome before calling
 * the subclass stop. setListener and the notify methods share the object lock, so a listener set
 * during a report either receives it directly or has it replayed.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.pins.shinelib.SHNResult;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PairingSession {

    /**
     * Holds at most one listener; setting a new one replaces the previous one.
     */
    private final AtomicReference<PairingListener> listener = new AtomicReference<>();

    /**
     * null means no outcome yet; TRUE or FALSE mirrors the last notify call and decides whether
     * pair may start.
     */
    private Boolean succeeded;
    private DeviceKind trackerType;
    private PairingStep state;
    private PairedData pairedData;

    protected abstract void startPairing(DeviceKind deviceKind);

    public abstract void onMeasurement(double heightInCm, double weightInKg, Gender gender, Date dateOfBirth);

    public abstract void onSingleValueMeasured(double value, Gender gender, Date dateOfBirth);

    public abstract void onUserPicked(int index, String name);

    public abstract void stop();

    public final void pair(DeviceKind deviceKind) {
        // After any outcome, pair calls are ignored until reset clears succeeded.
        if (succeeded == null) {
            startPairing(deviceKind);
        }
    }

    public final void reset() {
        succeeded = null;
        trackerType = null;
        state = null;
        pairedData = null;
        stop();
    }

    public final synchronized void setListener(PairingListener listener) {
        this.listener.set(listener);

        // If action already happened, call back immediately
        if (succeeded != null) {
            // Replay keeps no failure details: a failure from notifyFailureWithResult is replayed
            // here as plain onFailure.
            if (succeeded) {
                timber.log.Timber.d("Re-Calling Listener Success %s %s", trackerType.name(), state.name());
                listener.onSuccess(trackerType, state, pairedData);
            } else {
                timber.log.Timber.d("Re-Calling Listener Failure %s", trackerType.name());
                listener.onFailure(trackerType);
            }
        }
    }

    protected final synchronized void notifySuccess(DeviceKind trackerType, PairingStep state, PairedData pairedData) {
        timber.log.Timber.d("Calling Listener Success %s %s", trackerType.name(), state.name());
        succeeded = Boolean.TRUE;
        this.trackerType = trackerType;
        this.state = state;
        this.pairedData = pairedData;

        notifyListener(SuccessNotifier.create(trackerType, state, pairedData));
    }

    protected final synchronized void notifyFailure(DeviceKind trackerType) {
        timber.log.Timber.d("Calling Listener Failure %s", trackerType.name());
        succeeded = Boolean.FALSE;
        this.trackerType = trackerType;
        // pairedData from an earlier success is left in place; only a success replay reads it.
        this.state = null;

        notifyListener(FailureNotifier.create(trackerType));
    }

    protected final synchronized void notifyFailureWithResult(DeviceKind trackerType, SHNResult result) {
        timber.log.Timber.d("Calling Listener Failure %s", trackerType.name());
        succeeded = Boolean.FALSE;
        this.trackerType = trackerType;
        this.state = null;

        notifyListener(ResultFailureNotifier.create(trackerType, result));
    }

    private void notifyListener(ListenerNotifier notifier) {
        PairingListener pairingListener = listener.get();
        // With no listener, the outcome is only stored, and the next setListener replays it.
        if (pairingListener != null) {
            notifier.deliver(pairingListener);
        }
    }

    interface ListenerNotifier {
        void deliver(PairingListener listener);
    }
}
