/*
 * Answers battery-level queries over a Callbacks service and forwards unsolicited level updates to
 * one listener. Queued callers are completed in arrival order as replies come in, and clearing the
 * service fails everything still queued with a connection-lost result.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ByteEventListener;
import com.philips.pins.protocol.Callbacks;
import com.philips.pins.shinelib.SHNIntegerResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityBattery;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.util.ArrayList;
import java.util.List;

public class MoonshineBatteryCapability implements ByteEventListener, SHNCapabilityBattery {
    private static String TAG = "SHNCapabilityBatteryMoonshine";

    private List<SHNIntegerResultListener> levelCallbacks = new ArrayList<>();
    private List<SHNResultListener> resultCallbacks = new ArrayList<>();
    private SHNCapabilityBattery.BatteryLevelListener levelListener;

    private Callbacks service;

    /**
     * Setting null first drains both queues with SHNErrorConnectionLost, and level callers get 0;
     * a non-null service gets this object as its listener.
     */
    public void setService(Callbacks service) {
        this.service = service;
        if (service == null) {
            while (!resultCallbacks.isEmpty()) {
                completeResult(SHNResult.SHNErrorConnectionLost);
            }
            while (!levelCallbacks.isEmpty()) {
                completeBatteryLevel(0, SHNResult.SHNErrorConnectionLost);
            }
        } else {
            service.setListener(this);
        }
    }

    /**
     * Removes and answers the oldest entry; callers check for an empty queue first, since
     * remove(0) on an empty list throws.
     */
    private void completeResult(SHNResult result) {
        SHNResultListener callback = resultCallbacks.remove(0);
        if (callback != null) {
            callback.onActionCompleted(result);
        }
    }

    private void completeBatteryLevel(int getLevel, SHNResult result) {
        SHNIntegerResultListener callback = levelCallbacks.remove(0);
        if (callback != null) {
            callback.onActionCompleted(getLevel, result);
        }
    }

    /**
     * Only the first caller in an empty queue sends a request; e.g. three calls before the reply
     * send one request and are all answered by that single response. Without a service the caller
     * gets 0 and SHNErrorConnectionLost at once.
     */
    @Override
    public void getBatteryLevel(SHNIntegerResultListener callback) {
        if (service != null) {
            SHNLogger.info(TAG, "getBatteryLevel");
            if (levelCallbacks.isEmpty()) {
                service.requestBatteryLevel();
            }
            levelCallbacks.add(callback);
        } else {
            callback.onActionCompleted(0, SHNResult.SHNErrorConnectionLost);
        }
    }

    @Override
    public void setBatteryLevelListener(SHNCapabilityBattery.BatteryLevelListener callback) {
        this.levelListener = callback;
    }

    @Override
    public void onGetBatteryLevelResponse(boolean success, byte batteryLevel) {
        SHNLogger.info(TAG, "GetBatteryLevelResponse" + "  batteryLevel: " + batteryLevel);

        // One reply completes every queued caller with the same level and SHNOk, or with level 0
        // and an error when the success flag is false.
        while (!levelCallbacks.isEmpty()) {
            if (success) {
                completeBatteryLevel(batteryLevel, SHNResult.SHNOk);
            } else {
                completeBatteryLevel(0, SHNResult.SHNErrorOperationFailed);
            }
        }
    }

    @Override
    public void onSetBatteryLevelNotificationsEnabledResponse(boolean success) {
        SHNLogger.info(TAG, "SetBatteryLevelNotificationsEnabledResponse" + " enabled: " + success);
        // Completes only the oldest pending result callback, with SHNOk whatever the flag says;
        // the flag is only logged.
        if (!resultCallbacks.isEmpty()) {
            completeResult(SHNResult.SHNOk);
        }
    }

    @Override
    public void onBatteryLevelUpdate(byte batteryLevel) {
        SHNLogger.info(TAG, "OnBatteryLevelUpdate" + "  batteryLevel: " + batteryLevel);

        if (levelListener != null) {
            levelListener.onBatteryLevelChanged(batteryLevel);
        }
    }
}
