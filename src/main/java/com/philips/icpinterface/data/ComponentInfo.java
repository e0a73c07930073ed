package com.philips.icpinterface.data;

/**
 * One component of a ComponentDetails request: the app sets id and versionNumber, the client fills
 * in the update fields.
 */
public class ComponentInfo {
    public String id;
    public int versionNumber;
    public boolean isUpgradeAvailable;
    public boolean isRollback;
    public boolean isMandatory;
    public String url;
    public long crc;
    public int size;
    public byte[] secuirtyKey;
}
