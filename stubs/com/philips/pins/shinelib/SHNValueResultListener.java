// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** Result of an operation with its value. */
public interface SHNValueResultListener<T> extends ResultListener<T> {
    @Override
    void onActionCompleted(T value, SHNResult result);
}
