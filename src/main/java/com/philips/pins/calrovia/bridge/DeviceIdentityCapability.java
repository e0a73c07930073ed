/*
 * Serves the user-index capability from a device info set once in the constructor, so every call
 * reports the same device's user number.
 */
package com.philips.pins.calrovia.bridge;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.philips.pins.shinelib.SHNIntegerResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityUserIndex;

/**
 * Reports deviceInfo.getUserNumber() with SHNOk, directly on the calling thread.
 */
public class DeviceIdentityCapability implements SHNCapabilityUserIndex {
    private LsDeviceInfo deviceInfo;

    public DeviceIdentityCapability(LsDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void getUserIndex(SHNIntegerResultListener listener) {
        // There is no error path: every call completes with SHNOk, whatever number the device
        // holds.
        listener.onActionCompleted(deviceInfo.getUserNumber(), SHNResult.SHNOk);
    }
}
