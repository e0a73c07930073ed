/*
 * Notifier that carries one state change (state, progress, timestamp and SHNResult) and replays it
 * to each listener it is dispatched to.
 */
package com.philips.moonshot.sync;

import com.philips.pins.shinelib.SHNResult;

final class StateChangeNotification implements SyncStateHolder.Notifier {
    private final SyncStateHolder.SyncState state;
    private final float progress;
    /**
     * Every field is final and set at creation, so all listeners notified through one instance
     * receive identical values.
     */
    private final long timestamp;
    private final SHNResult result;

    private StateChangeNotification(SyncStateHolder.SyncState state, float progress, long timestamp, SHNResult result) {
        this.state = state;
        this.progress = progress;
        this.timestamp = timestamp;
        this.result = result;
    }

    public static SyncStateHolder.Notifier create(SyncStateHolder.SyncState state, float progress, long timestamp,
            SHNResult result) {
        return new StateChangeNotification(state, progress, timestamp, result);
    }

    @Override public void dispatch(SyncStateHolder.StateListener listener) {
        // The arguments keep the order used by create, and a null result is passed through
        // unchanged.
        listener.onStateChanged(state, progress, timestamp, result);
    }
}
