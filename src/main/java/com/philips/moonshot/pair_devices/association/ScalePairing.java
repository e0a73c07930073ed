/*
 * Runs scale pairing as a series of steps reported through notifySuccess. startPairing asks for
 * the user's height. onSingleValueMeasured stores height, birth date and sex in the central's user
 * configuration and starts association. The session listener then asks for user selection or a
 * weight measurement and records the weight, and onUserPicked answers the user request.
 * scaleSession, users and weight are shared between these callbacks, and weight is read later by
 * ScalePairSuccessAction.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AsciiTextUtil;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;

import java.util.Date;
import java.util.List;

public class ScalePairing extends UserSelectingPairing {
    public static final DeviceKind scaleType = DeviceKind.SCALE;
    final DeviceInfoLoader deviceRepository;
    /**
     * Kilograms from the last measurement; it stays 0 until onMeasurementReceived runs.
     */
    float weight;
    /**
     * Null until ScaleAssociationListener.onAssociationStarted sets it. onStateChanged and
     * onUserPicked call into it, so they must run after that point.
     */
    com.philips.pins.calrovia.association.WsAssociationProcedure scaleSession = null;
    SHNDeviceAssociation.SHNDeviceAssociationListener associationListener = new ScaleAssociationListener(this);
    com.philips.pins.calrovia.association.WsAssociationProcedure.WsListener scaleListener = new com.philips.pins.calrovia.association.WsAssociationProcedure.WsListener() {
        // Holds the last list from onUserListReceived. The SelectUser hint passes this list to
        // buildUserSelection, so the list must arrive before that hint.
        List<com.philips.pins.calrovia.association.UserListEntry> users = null;

        @Override
        public void onMeasurementReceived(com.philips.pins.calrovia.ExtendedWeightData extendedWeightData, com.philips.pins.shinelib.datatypes.SHNDataWeight type) {
            timber.log.Timber.d("onInitialMeasurementReceived weight %s extended weight %s ", extendedWeightData.getWeight(), extendedWeightData.getWeightKg());
            weight = (float) extendedWeightData.getWeightKg();
        }

        @Override
        public void onStateChanged(com.philips.pins.calrovia.association.AssociationState associationState, com.philips.pins.calrovia.association.AssociationHint associationHint) {
            timber.log.Timber.d("onStateAndRequiredActionChanged %s %s", associationState.name(), associationHint.name());
            switch (associationHint) {
                case ProvideCustomBroadCastId:
                    // No custom broadcast id is supplied; null is handed to the session.
                    scaleSession.setBroadcastId((String) null);
                    break;
                case SelectUser:
                    // Reports every user on the scale, together with the slot that
                    // buildUserSelection picks.
                    notifySuccess(scaleType, PairingStep.REQUEST_FOR_DEVICE_USER, buildUserSelection(users));
                    break;
                case TakeInitialMeasurement:
                    notifySuccess(scaleType, PairingStep.REQUEST_FOR_MEASURE_WEIGHT, null);
                    break;
                case ConfirmMeasurement:
                    // Confirmation goes straight to the session, and no step is reported to the
                    // UI.
                    scaleSession.confirmMeasurement();
            }
        }

        @Override
        public void onUserListReceived(List<com.philips.pins.calrovia.association.UserListEntry> userListEntries) {
            timber.log.Timber.d("onUserListReceived %s", userListEntries.size());
            this.users = userListEntries;
        }

        @Override
        public void onError(SHNResult shnResult) {
            timber.log.Timber.d("onUserSelectionFailed %s", shnResult.name());
            // Any session error ends pairing as a failure for the scale kind.
            notifyFailure(scaleType);
        }
    };
    private final SHNCentral central;
    private SHNDeviceAssociation association;

    public ScalePairing(SHNCentral central, DeviceInfoLoader repository) {
        this.central = central;
        this.deviceRepository = repository;
    }

    @Override
    protected void startPairing(DeviceKind deviceType) {
        if (deviceType != scaleType) {
            // Only the scale kind is accepted. Passing the in-ear thermometer kind, for example,
            // throws before any step is reported.
            throw new IllegalArgumentException(String.format("Should be called for %s instead of %s", scaleType, deviceType));
        }
        notifySuccess(scaleType, PairingStep.REQUEST_FOR_USER_HEIGHT, null);
    }

    @Override
    public void onSingleValueMeasured(double value, Gender gender, Date birthday) {
        SHNUserConfiguration userConfiguration = central.getUserConfiguration();
        // The value is the height in centimetres and is truncated toward zero, so 175.9 becomes
        // 175.
        userConfiguration.setHeightInCm(Integer.valueOf((int) value));
        userConfiguration.setDateOfBirth(birthday);
        // Any gender other than Male, including null, is stored as Female.
        userConfiguration.setSex(gender == Gender.Male ? SHNUserConfiguration.Sex.Male : SHNUserConfiguration.Sex.Female);
        association = central.getShnDeviceAssociation();
        // The listener is set before association starts, so the start callback reaches this
        // pairing.
        association.setShnDeviceAssociationListener(associationListener);
        association.startAssociationForDeviceType(scaleType.getDisplayName());
    }

    @Override
    public void onMeasurement(double heightInCm, double weightInKg, Gender gender, Date dateOfBirth) {

    }
    @Override
    public void onUserPicked(int slot, String name) {
        String userName = AsciiTextUtil.toAsciiString(name);
        // The name is converted with AsciiTextUtil before it is sent to the session for the given
        // slot.
        scaleSession.selectUser(slot, userName);
    }

    @Override
    public void stop() {
        // association is only set once onSingleValueMeasured has run; before that, stop does
        // nothing.
        if (null != association) {
            association.stopAssociation();
        }
    }
}
