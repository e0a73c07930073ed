// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/**
 * A device plug-in: name a(), service UUIDs b(), association procedure a(central, listener), device
 * factory c(), matches-on-advertisement d() and a(device, scanRecord, rssi), and authorisation
 * a(device, callback).
 */
public interface h extends DeviceScanPlugin {

    /** Device factory of a plug-in. */
    interface a_2 extends SHNDeviceDefinitionInfo.SHNDeviceDefinition {
        SHNDevice a(String address, h plugin, SHNCentral central);
    }

    /** Answers the authorisation request; the default lets every device of the plug-in through. */
    default void a(SHNDevice device, ObjectResultListener<Object> callback) {
        callback.onActionCompleted(0, SHNResult.SHNOk);
    }
}
