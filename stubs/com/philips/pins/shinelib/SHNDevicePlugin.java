// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** A device plug-in: a device definition that also answers the authorisation request. */
public interface SHNDevicePlugin extends DeviceScanPlugin {

    /** Answers the authorisation request; the default lets every device of the plug-in through. */
    default void authorizeDevice(SHNDevice device, ObjectResultListener<Object> callback) {
        callback.onActionCompleted(0, SHNResult.SHNOk);
    }
}
