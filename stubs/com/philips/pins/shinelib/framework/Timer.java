// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.framework;

/** Older name of the SDK timer. */
public class Timer extends com.philips.pins.shinelib.timer.Timer {
    protected Timer(Runnable runnable, long timeoutMillis) {
        super(runnable, timeoutMillis);
    }

    public static Timer createTimer(Runnable runnable, long timeoutMillis) {
        return new Timer(runnable, timeoutMillis);
    }
}
