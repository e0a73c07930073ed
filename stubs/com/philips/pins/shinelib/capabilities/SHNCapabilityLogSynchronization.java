// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCompletionListener;
import com.philips.pins.shinelib.SHNResult;

/** Fetches the device's log from a synchronization token on. */
public interface SHNCapabilityLogSynchronization extends SHNCapability {

    enum State { Idle, Synchronizing }

    enum Option { ShouldClear, ShouldReadHighResolutionData, StoreToSynchronize }

    interface Listener extends LogSynchronizationListener {
    }

    void setListener(Listener listener);

    State getState();

    Object getLastSynchronizationToken();

    void startSynchronizationFromToken(Object token);

    default void setOption(int value, Option option, final SHNCompletionListener listener) {
        setValueForOption(value, option, new com.philips.pins.shinelib.ResultListener() {
            @Override
            public void onResult(SHNResult result) {
                listener.onActionCompleted(result);
            }
        });
    }

    default void setValueForOption(int value, Option option, final com.philips.pins.shinelib.ResultListener listener) {
        setOption(value, option, new SHNCompletionListener() {
            @Override
            public void onActionCompleted(SHNResult result) {
                listener.onActionCompleted(result);
            }
        });
    }
}
