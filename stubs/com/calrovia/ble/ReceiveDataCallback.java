// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble;

import com.calrovia.ble.bean.BloodPressureData;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.bean.WeightData_A3;

/** Data callback: weight, blood pressure, user info and device status reports. */
public interface ReceiveDataCallback {
    void onReceiveWeightData(WeightData_A3 data);

    void onReceiveBloodPressureData(BloodPressureData data);

    void onReceiveUserInfo(ScaleUserInfo userInfo);

    void onDeviceStatusChanged(DeviceStatusType type, String status);
}
