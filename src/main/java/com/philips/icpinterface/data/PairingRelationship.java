package com.philips.icpinterface.data;

public class PairingRelationship {
    public String pairingRelationshipRelationType;
    public boolean pairingRelationshipIsAllowDelegation;
    public int pairingRelationshipTTL;
    public String[] pairingRelationshipPermissionArray;
    public String pairingRelationshipMetadata;
}
