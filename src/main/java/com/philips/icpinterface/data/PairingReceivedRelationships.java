/*
 * Holds one received pairing relationship: its type, the from, to and delegator entities,
 * permissions, dates and metadata, with null-safe readers for an entity's type and id.
 */
package com.philips.icpinterface.data;

public class PairingReceivedRelationships {
    public String pairingRcvdRelRelationType;
    private int pairingRcvdRelNrOfPermissionsRcvd;
    /**
     * Each entity starts as an empty PairingEntity, so its fields are null rather than the entity
     * itself.
     */
    public PairingReceivedRelationships() {
        pairingRcvdRelEntityFrom =new PairingEntity();
        pairingRcvdRelEntityTo =new PairingEntity();
        pairingRcvdRelEntityDelegator =new PairingEntity();
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    public String getEntityType(PairingEntity entity)  {

        if(entity!=null) {
            return entity.PairingEntityType;
        }
        return null;
    }

    public String getEntityId(PairingEntity entity) {
        if(entity!=null) {
            return entity.PairingEntityId;
        }
        return null;
    }

    public PairingEntity pairingRcvdRelEntityFrom;
    public PairingEntity pairingRcvdRelEntityTo;
    public PairingEntity pairingRcvdRelEntityDelegator;
    public boolean pairingRcvdRelIsAllowDelegation;
    public String[] pairingRcvdRelPermissionArray;
    public String pairingRcvdRelCreationDate;
    public String pairingRcvdRelExpireDate;
    public String pairingRcvdRelMetadata;
    public int pairingRcvdRelMetadataSize;

     /**
      * An inner, non-static class with a private constructor, so only this class creates entities,
      * each tied to a relationship instance.
      */
     public class PairingEntity {
        private PairingEntity() {}
        public String PairingEntityType;
        public String PairingEntityId;
        public String PairingEntityMetadata;
        public int PairingEntityMetadataSize;
        public String PairingEntityProvider;
        public boolean PairingEntityNotifyChanges;
    }
}
