// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/d_2.java).
package com.calrovia.ble;

import com.calrovia.ble.bean.LsDeviceInfo;

import java.util.List;

/** Pairing callback: a(device, status) pairing ended (0 paired), a(users) the device's user list. */
public interface g {
    void a(LsDeviceInfo device, int status);

    void a(List users);
}
