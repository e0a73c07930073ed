package com.philips.icpinterface.data;

public class IdentityInformation {
    public String idInfo;
    public String typeInfo;
    public String versionInfo;
}
