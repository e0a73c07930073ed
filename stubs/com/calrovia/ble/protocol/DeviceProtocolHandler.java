// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/d_2.java).
package com.calrovia.ble.protocol;

import com.calrovia.ble.log.DebugLogger;

/**
 * The SDK's exchange with one device, reduced to what its timeout tasks use: whether the device
 * answered the last step, and what a timeout does (the exchange ends and the handler is free).
 * The simulated devices answer at once, so no exchange runs here.
 */
class DeviceProtocolHandler {
    volatile boolean characteristicResponded;
    WorkingState workingState = WorkingState.WORKING_FREE;
    OperatingDirective directive = OperatingDirective.OPERATING_FREE;

    void onOperationTimeout() {
        DebugLogger.log(this, "Operation timed out in " + workingState + " at " + directive, 1);
        workingState = WorkingState.WORKING_FREE;
        directive = OperatingDirective.OPERATING_FREE;
    }
}
