package com.philips.icpinterface;

import com.philips.icpinterface.data.PairingEntitiyReference;
import com.philips.icpinterface.data.PairingInfo;
import com.philips.icpinterface.data.PairingReceivedRelationships;
import com.philips.icpinterface.data.PairingRelationship;

public class PairingService extends Command {

	private PairingEntitiyReference psTrustor;
	private PairingEntitiyReference psTrustee;

	private String psRelationType;

	private String psAddRelationshipStatus;

	private String psSetMetadata;
	private String psRcvdEntityMetadata;
	private int psMetadataSize;

	private PairingEntitiyReference psTarget;
	private boolean psIncludeIncoming;
	private boolean psIncludeOutgoing;
	private int psOffset;
	private int psMaxRelations;
	private int psMaxPermissions;
	private PairingReceivedRelationships[] psReceivedRelationShips;

	private int psRcvdMetadataSize;

	private PairingEntitiyReference psDelegator;
	private int psCmd;

	private int psNrOfRcvd;
	private int psMetadataSizeAtServer;
	private int psGrandTotRelAtServer;
	private int psNrOfPermissionsRcvd;

	private String[] psPermissionArray;

	private int psResetTTL;

	private String psQueryPermission;

	private boolean bIsPermissinExist;
	private boolean bIsAllowDelegation;

	private PairingInfo psPairingInfo;
	private PairingRelationship psRelationshipAttrib;

	/**
	 * psCmd starts at -1, so runCommand returns 1 until setCommand selects an operation.
	 */
	public PairingService(ResultListener listener) {
		psTrustor = null;
		psTrustee = null;
		psRelationType = null;
		psAddRelationshipStatus = null;
		psSetMetadata = null;
		psRcvdEntityMetadata = null;
		psTarget = null;
		psReceivedRelationShips = null;
		psDelegator = null;
		psCmd = -1;
		bIsPermissinExist = false;
		bIsAllowDelegation = false;
		callbackHandler = listener;

	}

	/*
	 * This method sets the parameters of a trust related request.
	 * Parameters: @trustor - trustor information @trust - trustee information
	 * @delegator - delegator information @pairingRs - relationship information
	 * @pairingInfo - Pairing Information
	 */
	public void setPairingParameters(PairingEntitiyReference trustor,
			PairingEntitiyReference trust, PairingEntitiyReference delegator,
			PairingRelationship pairingRs, PairingInfo pairingInfo) {

		// Overwrites the trustor and trustee stored by setTrustRelation. Each argument may be null
		// and is stored as given.
		psTrustor = trustor;
		psTrustee = trust;
		psDelegator = delegator;
		psRelationshipAttrib = pairingRs;
		psPairingInfo = pairingInfo;

	}

	/*
	 * This method sets the trust relation used by the trust related request.
	 * Parameters: 
	 * @trustor - trustor information 
	 * @trust - trustee information 
	 * @relnType - relationship type
	 * @return - 1 if the relationship type is null, else 0
	 */
	public int setTrustRelation(PairingEntitiyReference trustor,
			PairingEntitiyReference trust, String relnType) {

		int error = 1;

		// Rejecting a null type leaves all three fields unchanged, including trustor and trustee.
		if (relnType == null)
			return error;

		psTrustor = trustor;
		psTrustee = trust;
		psRelationType = relnType;

		error = 0;

		return error;
	}

	/*
	 * This method sets the parameters of a relationship query and allocates
	 * the array for the received relationships. Returns 1 if no relationship
	 * can be requested with these parameters, else 0.
	 */
	public int requestRelationships(PairingEntitiyReference pairingTargetInfo,
			String relationShp, boolean includeIncmRls, boolean includeOutRlsh,
			int size, int maxNumberOfAllowedRcRls, int grandTotCountofRlsh,
			int offsetRlsh) {

		int errCode = 0;
		// All arguments are stored even when the request is rejected below, so later calls see the
		// new values.
		psTarget = pairingTargetInfo;
		psRelationType = relationShp;
		psIncludeIncoming = includeIncmRls;
		psIncludeOutgoing = includeOutRlsh;

		psMetadataSize = size;
		// The sixth argument sets the permission capacity for each relationship, and the seventh
		// sets the number of relationship slots.
		psMaxPermissions = maxNumberOfAllowedRcRls;
		psMaxRelations = grandTotCountofRlsh;
		psOffset = offsetRlsh;

		// Needs a positive slot count, at least one direction and a non-negative offset. For
		// example, 5 slots, outgoing only, offset 0 allocates five empty entries.
		if ((psMaxRelations > 0) && (psIncludeIncoming || psIncludeOutgoing)
				&& (psOffset >= 0)) {

			// A new array replaces any earlier results. Entries already returned by
			// getReceivedRelationship still refer to the old array.
			psReceivedRelationShips = new PairingReceivedRelationships[psMaxRelations];

			for (int count = 0; count < psMaxRelations; count++) {
				psReceivedRelationShips[count] = new PairingReceivedRelationships();
				// Permission arrays are assigned only for a positive capacity; otherwise this
				// method leaves that field alone.
				if (psMaxPermissions > 0)
					psReceivedRelationShips[count].pairingRcvdRelPermissionArray = new String[psMaxPermissions];
			}
		} else {
			errCode = 1;
		}
		return errCode;

	}

	/*
	 * This method is used to set the command to be issued to the adapter to
	 * query specific operation.
	 * 
	 * @cmd - Method required for invoking native method.
	 */
	public void setCommand(int cmd) {
		psCmd = cmd;
	}

	public int getNumberOfRcvd() {
		return psNrOfRcvd;
	}

	public int getGrandTotRelAtServer() {
		return psGrandTotRelAtServer;
	}

	/*
	 * This method is used to get the information about the received
	 * relationship.
	 * 
	 * Parameters: index- This parameter decides which relationship needs to be
	 * returned
	 */
	public PairingReceivedRelationships getReceivedRelationship(int index) {

		// While psNrOfRcvd is 0, every index of 0 or more returns null, even before any array
		// exists.
		return (index >= psNrOfRcvd) ? null : psReceivedRelationShips[index];
	}

	@Override
	public synchronized int runCommand() {

		int func_err;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			func_err = 32;
			return func_err;
		} else if (!SignOn.isServiceEnabled(26)) {
			return 10;
		}

		// psCmd goes back to -1 in every branch, so each setCommand drives one native request. Any
		// value outside 26 to 36 returns 1.
		switch (psCmd) {
		case 26:
			psCmd = -1;
			func_err = nativeAddRelationshipRequest();
			break;
		case 27:
			psCmd = -1;
			func_err = nativeGetRelationshipsRequest();
			break;
		case 32:
			psCmd = -1;
			func_err = nativeRemoveRelationshipRequest();
			break;
		case 28:
			psCmd = -1;
			func_err = nativeAddPermissionsRequest();
			break;
		case 29:
			psCmd = -1;
			func_err = nativeRemovePermissionsRequest();
			break;
		case 30:
			psCmd = -1;
			func_err = nativeGetPermissionsRequest();
			break;
		case 31:
			psCmd = -1;
			func_err = nativeQueryPermissionRequest();
			break;
		case 33:
			psCmd = -1;
			func_err = nativeResetTTLRequest();
			break;
		case 36:
			psCmd = -1;
			func_err = nativeSetRelationshipMetadataRequest();
			break;
		case 34:
			psCmd = -1;
			func_err = nativeSetMyMetadataRequest();
			break;
		case 35:
			psCmd = -1;
			func_err = nativeGetMyMetadataRequest();
			break;
		default:
			psCmd = -1;
			func_err = 1;
			break;

		}

		return func_err;
	}

	private native int nativeAddRelationshipRequest();

	private native int nativeGetRelationshipsRequest();

	private native int nativeRemoveRelationshipRequest();

	private native int nativeAddPermissionsRequest();

	private native int nativeRemovePermissionsRequest();

	private native int nativeGetPermissionsRequest();

	private native int nativeQueryPermissionRequest();

	private native int nativeResetTTLRequest();

	private native int nativeSetRelationshipMetadataRequest();

	private native int nativeSetMyMetadataRequest();

	private native int nativeGetMyMetadataRequest();

	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("Pairing Callback Handler is NULL");
		}
	}
}
