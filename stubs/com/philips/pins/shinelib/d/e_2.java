// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.d;

/** SDK timer under its short names: a(runnable, ms) creates it, a() restarts it, b() stops it. */
public class e_2 extends com.philips.pins.shinelib.timer.Timer {
    protected e_2(Runnable runnable, long timeoutMillis) {
        super(runnable, timeoutMillis);
    }

    public static e_2 a(Runnable runnable, long timeoutMillis) {
        return new e_2(runnable, timeoutMillis);
    }

    public void a() {
        restart();
    }

    public void b() {
        stop();
    }
}
