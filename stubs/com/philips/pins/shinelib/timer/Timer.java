// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.timer;

import android.os.Handler;
import android.os.Looper;

/** A one-shot timer on the calling thread's looper (the main looper when there is none). */
public class Timer {
    private final Handler handler;
    private final Runnable runnable;
    private final long timeoutMillis;

    protected Timer(Runnable runnable, long timeoutMillis) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.runnable = runnable;
        this.timeoutMillis = timeoutMillis;
    }

    public static Timer createTimer(Runnable runnable, long timeoutMillis) {
        return new Timer(runnable, timeoutMillis);
    }

    public void restart() {
        stop();
        handler.postDelayed(runnable, timeoutMillis);
    }

    /** Restarts with another timeout, once. */
    public void restart(long timeoutMillis) {
        stop();
        handler.postDelayed(runnable, timeoutMillis);
    }

    public void start() {
        restart();
    }

    public void stop() {
        handler.removeCallbacks(runnable);
    }
}
