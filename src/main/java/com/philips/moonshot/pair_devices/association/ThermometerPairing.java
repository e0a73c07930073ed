/*
 * Pairs an in-ear thermometer without asking the user for anything. startPairing checks the kind
 * and starts SHN association with ThermometerAssociationListener, which connects the device and
 * loads its info. The user and measurement callbacks do nothing here. connectDevice gives the
 * listener a lazy Observable that connects only when subscribed.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;

import java.util.Date;

public class ThermometerPairing extends PairingSession {
    final DeviceInfoLoader deviceRepository;
    /**
     * An instance field, unlike ScalePairing's static scaleType. The listener and the error
     * handler read it when reporting failure.
     */
    final DeviceKind thermometerType = DeviceKind.IN_EAR_THERMOMETER;
    private final SHNCentral central;
    private SHNDeviceAssociation.SHNDeviceAssociationListener associationListener = new ThermometerAssociationListener(this);

    public ThermometerPairing(SHNCentral central, DeviceInfoLoader loader) {
        this.central = central;
        this.deviceRepository = loader;
    }

    @Override
    protected void startPairing(DeviceKind deviceType) {
        if (deviceType != thermometerType) {
            // Any other kind throws before the association is touched.
            throw new IllegalArgumentException("Should be " + thermometerType + " instead of " + deviceType);
        }

        SHNDeviceAssociation shnDeviceAssociation = central.getShnDeviceAssociation();
        // The listener is set before the start call, so association callbacks reach this pairing.
        shnDeviceAssociation.setShnDeviceAssociationListener(associationListener);
        shnDeviceAssociation.startAssociationForDeviceType(deviceType.getDisplayName());
    }

    @Override
    public void onUserPicked(int slot, String name) {
    }

    @Override
    public void onSingleValueMeasured(double value, Gender gender, Date birthDate) {

    }

    @Override
    public void onMeasurement(double heightInCm, double weightInKg, Gender gender, Date dateOfBirth) {

    }

    @Override
    public void stop() {
        // Ends whatever association central.getShnDeviceAssociation() returns now; no reference is
        // kept from startPairing.
        SHNDeviceAssociation association = central.getShnDeviceAssociation();
        association.stopAssociation();
    }

    rx.Observable<SHNDevice> connectDevice(final SHNDevice device) {
        // Nothing connects until the result is subscribed, and each subscription makes its own
        // attempt.
        return rx.Observable.create(ThermometerConnectOnSubscribe.create(this, device));
    }
}
