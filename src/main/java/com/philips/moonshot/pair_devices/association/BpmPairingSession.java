/*
 * Pairs upper-arm or wrist blood pressure monitors through the device-association API of the given
 * central. pair starts an association whose events go to an AssociationCallback. Once the
 * association starts, that callback stores the procedure in tracker and attaches userListener.
 * When the procedure asks for a user, the session reports a REQUEST_FOR_DEVICE_USER step built
 * from the last user list received, and onUserPicked sends the choice back through tracker. Errors
 * from either listener end in notifyFailure for monitorKind.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AsciiTextUtil;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.UsersPairedData;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;

import java.util.Date;
import java.util.List;

public class BpmPairingSession extends UserSelectingPairing {
    final DeviceInfoLoader loader;
    DeviceKind monitorKind;
    /**
     * Set by AssociationCallback when the association starts and nulled when it stops;
     * onUserPicked and the broadcast-id hint both use it.
     */
    com.philips.pins.calrovia.association.AssociationProcedure tracker;
    private final SHNCentral central;
    private SHNDeviceAssociation association;

    public BpmPairingSession(SHNCentral central, DeviceInfoLoader loader) {
        this.central = central;
        this.loader = loader;
    }

    @Override
    protected void startPairing(DeviceKind trackerType) {
        // Any other kind throws IllegalArgumentException, so monitorKind only ever holds one of
        // these two kinds.
        if (trackerType == DeviceKind.UPPER_ARM_BP_MONITOR || trackerType == DeviceKind.WRIST_BP_MONITOR) {
            this.monitorKind = trackerType;
            association = central.getShnDeviceAssociation();
            association.setShnDeviceAssociationListener(associationListener);
            // The kind's display name is the device type string passed to the association.
            association.startAssociationForDeviceType(trackerType.getDisplayName());
        } else {
            throw new IllegalArgumentException(String.format("TrackerType should be of BPM type, not %s", trackerType.name()));
        }
    }

    @Override
    public void stop() {
        association.stopAssociation();
    }

    @Override
    public void onUserPicked(int index, String name) {
        if (name != null) {
            // The name is converted to ASCII before it reaches the device; a null name sends
            // nothing.
            String asciiName = AsciiTextUtil.toAsciiString(name);
            timber.log.Timber.d("Picked user #%s => %s", index, asciiName);
            tracker.selectUser(index, asciiName);
        }
    }

    @Override
    public void onSingleValueMeasured(double value, Gender gender, Date dateOfBirth) {
    }

    @Override
    public void onMeasurement(double heightInCm, double weightInKg, Gender gender, Date dateOfBirth) {
    }

    /**
     * The callback keeps only a reference to this session and reads its fields when events arrive.
     */
    private SHNDeviceAssociation.SHNDeviceAssociationListener associationListener = new AssociationCallback(this);

    com.philips.pins.calrovia.association.AssociationProcedure.Listener userListener = new com.philips.pins.calrovia.association.AssociationProcedure.Listener() {
        // Holds the latest list from onUserListReceived; it is still null if the SelectUser hint
        // comes first.
        List<com.philips.pins.calrovia.association.UserListEntry> userList = null;

        @Override
        public void onStateChanged(com.philips.pins.calrovia.association.AssociationState state, com.philips.pins.calrovia.association.AssociationHint hint) {
            timber.log.Timber.d("onStateAndRequiredActionChanged %s %s", state.name(), hint.name());
            // Hints other than SelectUser and ProvideCustomBroadCastId are only logged.
            switch (hint) {
                case SelectUser:
                    PairingStep pairingStep = PairingStep.REQUEST_FOR_DEVICE_USER;
                    UsersPairedData userSelection = buildUserSelection(userList);
                    notifySuccess(monitorKind, pairingStep, userSelection);
                    break;
                case ProvideCustomBroadCastId:
                    // No custom broadcast id is supplied, so a null id is handed back to the
                    // procedure.
                    tracker.setBroadcastId((String) null);
                    break;
            }
        }

        @Override
        public void onUserListReceived(List<com.philips.pins.calrovia.association.UserListEntry> users) {
            timber.log.Timber.d("onUserListReceived %s", users.size());
            userList = users;
        }

        @Override
        public void onError(SHNResult result) {
            timber.log.Timber.d("onUserSelectionFailed %s", result.name());
            // A user-selection error ends the session as failed for the current monitor kind.
            notifyFailure(monitorKind);
        }
    };

}
