// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble.bean;

/**
 * The user a scale computes body composition for, with the device (its broadcast id) and the user
 * slot this user has on it.
 */
public class ScaleUserInfo {
    private String broadcastId;
    private int userNumber;
    protected int age;
    protected float height;
    protected SexType sex;

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public float getHeight() { return height; }
}
