/*
 * Holds the current sync state and progress and pushes each update to registered listeners.
 * updateState stores the new values first, then calls every listener registered at that moment.
 * The notifier starts IDLE with progress -1. startSync only launches MonitorSyncService and does
 * not change the state.
 */
package com.philips.moonshot.device_interactions;

import android.content.Context;
import android.content.Intent;

import com.philips.pins.shinelib.SHNResult;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public class SyncStateNotifier {

    private final HashSet<SyncStateListener> listeners;
    private AtomicReference<SyncState> state;
    private AtomicReference<Float> progress;

    public SyncStateNotifier() {
        listeners = new HashSet<>();
        state = new AtomicReference<>(SyncState.IDLE);
        // Progress stays at -1 until the first updateState. This class has no getter for it, so
        // only listeners see progress values.
        progress = new AtomicReference<>(-1f);
    }

    public void addListener(SyncStateListener listener) {
        // Because listeners are kept in a HashSet, adding the same listener twice has no effect,
        // and it is still called once per update.
        listeners.add(listener);
    }

    public void removeListener(SyncStateListener listener) {
        listeners.remove(listener);
    }

    public void updateState(SyncState newState, float newProgress, SHNResult result) {
        state.set(newState);
        progress.set(newProgress);
        // The loop iterates over a copy, so a listener may add or remove listeners inside
        // onStateChanged without a ConcurrentModificationException. A listener removed during the
        // loop is still called this round.
        for (SyncStateListener listener : new HashSet<>(listeners)) {
            listener.onStateChanged(newState, newProgress, result);
        }
    }

    public SyncState getState() {
        return state.get();
    }

    public void startSync(Context context) {
        context.startService(new Intent(context, MonitorSyncService.class));
    }

    public interface SyncStateListener {

        /**
         * Called on a state change.
         *
         * @param newState The new state of the sync process.
         * @param progress The sync progress.
         * @param result   The result passed along with the state change.
         */
        void onStateChanged(SyncState newState, float progress, SHNResult result);
    }

    public enum SyncState {
        IDLE,
        SCANNING,
        SYNCING
    }
}
