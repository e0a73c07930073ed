// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble.protocol;

import com.calrovia.ble.log.DebugLogger;

/**
 * The SDK's exchange with one device, reduced to what its timeout tasks use: whether the device
 * answered the last step, and what a timeout does (it is logged as an error). The simulated devices
 * answer at once, so no exchange runs here.
 */
class DeviceProtocolHandler {
    volatile boolean characteristicResponded;

    void onOperationTimeout() {
        DebugLogger.log(this, "Operation timed out", 1);
    }
}
