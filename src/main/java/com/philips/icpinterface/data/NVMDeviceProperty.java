package com.philips.icpinterface.data;

public class NVMDeviceProperty {
    public String deviceName;
    public String deviceValue;
}
