package com.philips.icpinterface.settings;

/**
 * Identity settings: the id, key and product id go to the bootstrap group when service 14 is
 * enabled, otherwise to the Eui64 group.
 */
public abstract class IdentityConfigurationParameters extends NetworkSettings {
    public String id;
    public String key;
    public String productId;
    public String identityId;
    public String identityType;
    public String identityVersion;
    public int maxNumberOfPortals;
    public int maxNumberOfServiceParams;
    public int portalFromIndex;
}
