// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.util.Log;

/** Older name of the SDK logger. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void d(String tag, String message) { Log.d(tag, message); }

    public static void debug(String tag, String message) { Log.d(tag, message); }

    public static void log(String tag, String message) { Log.i(tag, message); }

    public static void warning(String tag, String message) { Log.w(tag, message); }

    public static void error(String tag, String message) { Log.e(tag, message); }
}
