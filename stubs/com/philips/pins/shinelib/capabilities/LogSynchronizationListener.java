// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.datatypes.SHNLog;

/**
 * Hears a log synchronization. Every event has a no-op default, so a listener overrides only what it
 * needs.
 */
public interface LogSynchronizationListener {
    default void onStateUpdated(SHNCapabilityLogSynchronization capability) {
    }

    default void onSynchronizationStarted(SHNCapabilityLogSynchronization capability) {
    }

    default void onProgressUpdate(SHNCapabilityLogSynchronization capability, float progress) {
    }

    default void onIntermediateLogSynchronized(SHNCapabilityLogSynchronization capability, SHNLog log) {
    }

    default void onIntermediateResult(SHNCapabilityLogSynchronization capability, SHNLog log) {
    }

    default void onLogSynchronized(SHNCapabilityLogSynchronization capability, SHNLog log, SHNResult result) {
    }

    default void onLogSynchronizationFailed(SHNCapabilityLogSynchronization capability, SHNResult result) {
    }

    /** A synchronization that ended without new data: told as done with an empty log when it went well, else as failed. */
    default void onLogSynchronizationFinished(SHNCapabilityLogSynchronization capability, SHNResult result) {
        if (result == SHNResult.SHNOk) {
            onLogSynchronized(capability, new com.philips.pins.shinelib.datatypes.LogData(new java.util.Date(), new java.util.Date(), "",
                    new java.util.ArrayList<com.philips.pins.shinelib.datatypes.LogItem>(), new java.util.HashSet<com.philips.pins.shinelib.datatypes.SHNDataType>()), result);
        } else {
            onLogSynchronizationFailed(capability, result);
        }
    }
}
