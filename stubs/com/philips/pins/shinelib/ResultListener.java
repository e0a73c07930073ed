// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** Result with a value; listeners that only need the result override onResult. */
public interface ResultListener<T> {
    default void onActionCompleted(T value, SHNResult result) {
        onResult(result);
    }

    default void onResult(SHNResult result) {
    }

    /** A result that carries no value. */
    default void onActionCompleted(SHNResult result) {
        onActionCompleted(null, result);
    }
}
