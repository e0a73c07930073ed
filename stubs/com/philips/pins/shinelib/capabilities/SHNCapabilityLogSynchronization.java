// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCompletionListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.datatypes.SHNLog;

/**
 * Fetches the device's log from a synchronization token on. Members come in named and short forms
 * that hand on to each other; an implementation writes one form of each. Short forms: a(listener),
 * a() state, b() last token, a(token) start, a(value, option, listener) set an option.
 */
public interface SHNCapabilityLogSynchronization extends SHNCapability {

    enum State { Idle, Synchronizing }

    enum Option { ShouldClear, ShouldReadHighResolutionData, StoreToSynchronize }

    interface Listener extends LogSynchronizationListener {
    }

    /**
     * Listener under its short names: a(cap) state changed, a(cap, progress), a(cap, log)
     * intermediate log, a(cap, log, result) done, a(cap, result) failed.
     */
    interface a_2 extends Listener {
        void a(SHNCapabilityLogSynchronization capability);

        void a(SHNCapabilityLogSynchronization capability, float progress);

        void a(SHNCapabilityLogSynchronization capability, SHNLog log);

        void a(SHNCapabilityLogSynchronization capability, SHNLog log, SHNResult result);

        void a(SHNCapabilityLogSynchronization capability, SHNResult result);

        @Override default void onStateUpdated(SHNCapabilityLogSynchronization c) { a(c); }

        @Override default void onProgressUpdate(SHNCapabilityLogSynchronization c, float p) { a(c, p); }

        @Override default void onIntermediateLogSynchronized(SHNCapabilityLogSynchronization c, SHNLog log) { a(c, log); }

        @Override default void onLogSynchronized(SHNCapabilityLogSynchronization c, SHNLog log, SHNResult r) { a(c, log, r); }

        @Override default void onLogSynchronizationFailed(SHNCapabilityLogSynchronization c, SHNResult r) { a(c, r); }
    }

    /** Turns a named listener into a short-named one; every event reaches each name it has. */
    final class Adapter implements a_2 {
        private final LogSynchronizationListener listener;

        public Adapter(LogSynchronizationListener listener) {
            this.listener = listener;
        }

        @Override
        public void a(SHNCapabilityLogSynchronization c) {
            listener.onStateUpdated(c);
            if (c.getState() == State.Synchronizing) {
                listener.onSynchronizationStarted(c);
            }
        }

        @Override public void a(SHNCapabilityLogSynchronization c, float p) { listener.onProgressUpdate(c, p); }

        @Override
        public void a(SHNCapabilityLogSynchronization c, SHNLog log) {
            listener.onIntermediateLogSynchronized(c, log);
            listener.onIntermediateResult(c, log);
        }

        @Override public void a(SHNCapabilityLogSynchronization c, SHNLog log, SHNResult r) { listener.onLogSynchronized(c, log, r); }

        @Override public void a(SHNCapabilityLogSynchronization c, SHNResult r) { listener.onLogSynchronizationFailed(c, r); }
    }

    default void setListener(Listener listener) {
        a(listener == null || listener instanceof a_2 ? (a_2) listener : new Adapter(listener));
    }

    default void a(a_2 listener) { setListener((Listener) listener); }

    default State getState() { return a(); }

    default State a() { return getState(); }

    default Object getLastSynchronizationToken() { return b(); }

    default Object b() { return getLastSynchronizationToken(); }

    default void startSynchronizationFromToken(Object token) { a(token); }

    default void a(Object token) { startSynchronizationFromToken(token); }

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
