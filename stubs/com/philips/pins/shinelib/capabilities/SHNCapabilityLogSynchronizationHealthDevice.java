// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.datatypes.LogData;
import com.philips.pins.shinelib.datatypes.LogItem;

import java.util.List;

/**
 * Log synchronization of a health device: from a token (the time of the last measurement
 * received, a Long) it fetches the newer measurements and hands them over as one log.
 */
public class SHNCapabilityLogSynchronizationHealthDevice implements SHNCapabilityLogSynchronization {
    private final com.philips.pins.shinelib.services.recordaccess.SHNServiceRecordAccess state;
    private final MeasurementLogFetcher fetcher;
    private Listener listener;
    private State current = State.Idle;
    private Long lastToken;

    public SHNCapabilityLogSynchronizationHealthDevice(com.philips.pins.shinelib.services.recordaccess.SHNServiceRecordAccess state, MeasurementLogFetcher fetcher) {
        this.state = state;
        this.fetcher = fetcher;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public State getState() {
        return current;
    }

    @Override
    public Object getLastSynchronizationToken() {
        return lastToken;
    }

    @Override
    public void startSynchronizationFromToken(Object token) {
        if (current != State.Idle) {
            return;
        }
        long after = token instanceof Long ? (Long) token : Long.MIN_VALUE;
        List<LogItem> items = state.isReady() ? fetcher.fetchLogItemsAfter(after) : null;
        setState(State.Synchronizing);
        if (items == null) {
            setState(State.Idle);
            if (listener != null) {
                listener.onLogSynchronizationFailed(this, SHNResult.SHNErrorConnectionLost);
            }
            return;
        }
        if (!items.isEmpty()) {
            lastToken = items.get(items.size() - 1).getTimestamp().getTime();
        }
        LogData log = new LogData(null, null, "", items, null);
        setState(State.Idle);
        if (listener != null) {
            listener.onProgressUpdate(this, 1.0f);
            listener.onIntermediateLogSynchronized(this, log);
            listener.onLogSynchronized(this, log, SHNResult.SHNOk);
        }
    }

    private void setState(State state) {
        if (current != state) {
            current = state;
            if (listener != null) {
                listener.onStateUpdated(this);
            }
        }
    }
}
