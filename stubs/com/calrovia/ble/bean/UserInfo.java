// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble.bean;

/** User info under its named setters: age in years, height in metres, sex. */
public class UserInfo extends ScaleUserInfo {
    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setSex(SexType sex) {
        this.sex = sex;
    }
}
