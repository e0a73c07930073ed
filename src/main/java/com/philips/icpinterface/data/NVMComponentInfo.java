package com.philips.icpinterface.data;

public class NVMComponentInfo {
    public String componentID;
    public int componentVersion;
    public String componentDescription;
}
