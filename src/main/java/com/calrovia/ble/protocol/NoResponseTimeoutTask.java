/*
 * Timer task that, when fired, logs a warning and reports an operation timeout to its handler only
 * while the handler's response flag is still false.
 */
package com.calrovia.ble.protocol;

import com.calrovia.ble.log.DebugLogger;

import java.util.TimerTask;

class NoResponseTimeoutTask extends TimerTask {
    /**
     * Handler whose flag is read and whose timeout callback runs.
     */
    final DeviceProtocolHandler owner;

    NoResponseTimeoutTask(DeviceProtocolHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only time out if the characteristic has not answered yet
        if (!this.owner.characteristicResponded) {
            DebugLogger.log(this, "Warning,no response from character...", 1);
            this.owner.onOperationTimeout();
        }
    }
}
