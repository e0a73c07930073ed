// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble.log;

import android.util.Log;

/** The SDK's logger: log(source, message, level), level 1 meaning error. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(Object source, String message, int level) {
        String tag = source == null ? "CalroviaSdk" : source.getClass().getSimpleName();
        if (level == 1) {
            Log.e(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
