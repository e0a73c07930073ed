package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;

/**
 * Drives thermometer association: analytics timing, connecting if needed, then loading device
 * info.
 */
class ThermometerAssociationListener implements SHNDeviceAssociation.c_2 {
    final ThermometerPairing thermometerPairing;

    ThermometerAssociationListener(ThermometerPairing thermometerPairing) {
        this.thermometerPairing = thermometerPairing;
    }

    @Override
    public void a(com.philips.pins.shinelib.b_2 associationProcedure) {
        e.a.a_2.b("onAssociationStarted Thermometer");
        // Starts the "timeToConnect" timer, which is ended on success. Unlike the scale, the
        // procedure is not kept.
        com.adobe.mobile.c_2.c("timeToConnect", null);
        com.adobe.mobile.c_2.b("startConnection", null);
    }

    @Override
    public void a() {
        e.a.a_2.b("onAssociationStopped Thermometer");
    }

    @Override
    public void a(final SHNDevice shnDevice) {
        e.a.a_2.b("onAssociationSucceeded Thermometer");
        com.adobe.mobile.c_2.a("timeToConnect", new ThermometerAssociationCondition(this));
        com.adobe.mobile.c_2.b("successConnection", null);
        AnalyticsTracker.trackEvent("sendData", "dataStreamOrigin", "Device");
        thermometerPairing.connectDevice(shnDevice);
        // A device that is already connected is emitted as is; otherwise a connection is attempted
        // first.
        d.a_2<SHNDevice> deviceObservable = shnDevice.a() == SHNDevice.State.Connected ?
                d.a_2.b(shnDevice) : thermometerPairing.connectDevice(shnDevice);

        // Info loading waits for the device observable. Any error along the chain ends in
        // ThermometerErrorAction.
        deviceObservable
                .b(DeviceInfoMapper2.create(thermometerPairing.deviceRepository))
                .b(d.h.e_2.d()).a(d.a.b.a_2.a()).a(ThermometerPairedAction.create(this, shnDevice), ThermometerErrorAction.create(this));

    }

    @Override
    public void a(SHNResult shnResult) {
        e.a.a_2.b("onAssociationFailed thermometer %s", shnResult.name());
        // There is no retry after a failure.
        thermometerPairing.notifyFailure(thermometerPairing.thermometerType);
    }

    @Override
    public void b() {

    }
}
