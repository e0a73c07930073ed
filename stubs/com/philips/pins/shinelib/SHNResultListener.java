// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/**
 * Result of an operation. Listeners override either form; a call of one form reaches a listener
 * that overrides the other, with a null value where the value is missing.
 */
public interface SHNResultListener {

    /** Marks the thread that is already inside the other form, so the forms call each other once. */
    final class Bridge {
        static final ThreadLocal<Boolean> INSIDE = new ThreadLocal<>();
    }

    default void onActionCompleted(SHNResult result) {
        if (Bridge.INSIDE.get() == null) {
            Bridge.INSIDE.set(Boolean.TRUE);
            try {
                onActionCompleted(null, result);
            } finally {
                Bridge.INSIDE.remove();
            }
        }
    }

    default void onActionCompleted(Object value, SHNResult result) {
        if (Bridge.INSIDE.get() == null) {
            Bridge.INSIDE.set(Boolean.TRUE);
            try {
                onActionCompleted(result);
            } finally {
                Bridge.INSIDE.remove();
            }
        }
    }
}
