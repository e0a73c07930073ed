// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble;

import com.calrovia.ble.bean.LsDeviceInfo;

import java.util.List;

/** Pairing callback: the device's user list, then the pairing result (status 0 paired). */
public interface DevicePairCallback {
    void onPairResult(LsDeviceInfo device, int status);

    void onUserListReceived(List users);
}
