/*
 * Holds the current sync state, progress and update time, and pushes each change to registered
 * listeners. updateState stores all three values first and then notifies each listener in a copy
 * of the set, so listeners may add or remove themselves during a notification. Only the state sits
 * in an AtomicReference; progress, update time and the listener set are plain fields.
 */
package com.philips.moonshot.sync;

import com.philips.pins.shinelib.SHNResult;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public class SyncStateHolder {
    /**
     * A set, so adding the same listener twice registers it only once.
     */
    private final HashSet<StateListener> listeners = new HashSet<>();
    private AtomicReference<SyncState> state = new AtomicReference<>(SyncState.IDLE);
    /**
     * Stays at -1, and updateTime at 0, until the first updateState call.
     */
    private float progress = -1;
    private long updateTime = 0;

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    public void updateState(SyncState state, float value, long timestamp, SHNResult error) {
        // A null state throws here, before anything is stored or any listener is told.
        timber.log.Timber.d("new State: %s, Progress: %s", state.name(), value);
        this.state.set(state);
        this.progress = value;
        this.updateTime = timestamp;
        notifyListeners(StateChangeNotification.create(state, value, timestamp, error));
    }

    public SyncState getState() {
        return state.get();
    }

    public float getProgress() {
        return progress;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    private void notifyListeners(Notifier notifier) {
        // Iterating over a copy avoids ConcurrentModificationException when a listener adds or
        // removes listeners inside onStateChanged.
        for (StateListener listener : new HashSet<>(listeners)) {
            notifier.dispatch(listener);
        }
    }

    interface Notifier {
        void dispatch(StateListener listener);
    }

    public interface StateListener {
        void onStateChanged(SyncState newState, float progress, long timestamp, SHNResult error);
    }

    /**
     * IDLE is the state held before any update.
     */
    public enum SyncState {
        IDLE,
        LOOKING_FOR_DEVICES,
        SYNCING,
        SYNCING_BACKEND,
        REFRESHING_LOCAL_DATA
    }
}
