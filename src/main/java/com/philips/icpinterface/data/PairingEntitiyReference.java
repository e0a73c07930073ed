package com.philips.icpinterface.data;

public class PairingEntitiyReference {
    public String entityRefProvider;
    public String entityRefId;
    public String entityRefType;
    public String entityRefCredentials;
}
