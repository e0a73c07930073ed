// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.constants.ScanMode;

import java.util.List;

/**
 * The SDK's calls: a(callback, types, mode) scans, c() stops scanning, a(id, key, devices) links an
 * account, a(device, callback) pairs, a(userNumber, name) names a user slot, a(device) removes a
 * device, a(dataCallback) listens for data, b() starts receiving data, a(user) sends user info,
 * a(appId) unbinds, a() shuts down.
 */
public interface BleDeviceManager {
    boolean a(ScanCallback callback, List deviceTypes, ScanMode mode);

    boolean a(String deviceId, String key, List devices);

    boolean c();

    boolean a(LsDeviceInfo device, DevicePairCallback callback);

    boolean a(int userNumber, String userName);

    boolean a(LsDeviceInfo device);

    boolean a(ReceiveDataCallback callback);

    boolean b();

    boolean a(ScaleUserInfo userInfo);

    boolean a(String appId);

    void a();
}
