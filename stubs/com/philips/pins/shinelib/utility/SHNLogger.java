// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.util.Log;

/** The SDK's logger; writes to the Android log. */
public final class SHNLogger {
    public static void d(String tag, String message) { Log.d(tag, message); }

    public static void debug(String tag, String message) { Log.d(tag, message); }

    public static void logDebug(String tag, String message) { Log.d(tag, message); }

    public static void logDetail(String tag, String message) { Log.v(tag, message); }

    public static void i(String tag, String message) { Log.i(tag, message); }

    public static void info(String tag, String message) { Log.i(tag, message); }

    public static void logInfo(String tag, String message) { Log.i(tag, message); }

    public static void log(String tag, String message) { Log.i(tag, message); }

    public static void warn(String tag, String message) { Log.w(tag, message); }

    public static void logWarning(String tag, String message) { Log.w(tag, message); }

    public static void e(String tag, String message) { Log.e(tag, message); }

    public static void error(String tag, String message) { Log.e(tag, message); }

    public static void logError(String tag, String message) { Log.e(tag, message); }
}
