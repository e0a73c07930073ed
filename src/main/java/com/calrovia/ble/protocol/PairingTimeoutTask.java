/*
 * Timer task that logs a pairing failure and reports an operation timeout to its handler whenever
 * it fires.
 */
package com.calrovia.ble.protocol;

import com.calrovia.ble.log.DebugLogger;

import java.util.TimerTask;

class PairingTimeoutTask extends TimerTask {
    final DeviceProtocolHandler owner;

    PairingTimeoutTask(DeviceProtocolHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DebugLogger.log(this, "Pairing times out,failed to paired device....", 1);
        // No response flag is checked, so only cancelling the task avoids this.
        this.owner.onOperationTimeout();
    }
}
