// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.constants.ScanMode;

import java.util.List;

/**
 * The SDK's calls. Pairing a device reports its user slots; setUserName then names the chosen slot
 * and pairs in it.
 */
public interface BleDeviceManager {
    boolean startScanning(ScanCallback callback, List deviceTypes, ScanMode mode);

    boolean linkDeviceAccount(String deviceId, String key, List devices);

    boolean stopScanning();

    boolean pairDevice(LsDeviceInfo device, DevicePairCallback callback);

    boolean setUserName(int userNumber, String userName);

    boolean removeDevice(LsDeviceInfo device);

    boolean setReceiveDataCallback(ReceiveDataCallback callback);

    boolean startDataReceiving();

    boolean sendUserInfo(ScaleUserInfo userInfo);

    boolean unbind(String appId);

    void shutdown();
}
