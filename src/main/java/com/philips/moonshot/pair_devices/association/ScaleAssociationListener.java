package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;

/**
 * Drives scale association: analytics timing, attaching the scale session, and loading device info
 * on success.
 */
class ScaleAssociationListener implements SHNDeviceAssociation.c_2 {
    final ScalePairing scalePairing;

    ScaleAssociationListener(ScalePairing scalePairing) {
        this.scalePairing = scalePairing;
    }

    @Override
    public void a(com.philips.pins.shinelib.b_2 associationProcedure) {
        e.a.a_2.b("onAssociationStarted");
        // Starts the "timeToConnect" timer, which is ended when association succeeds.
        com.adobe.mobile.c_2.c("timeToConnect", null);
        com.adobe.mobile.c_2.b("startConnection", null);
        // The procedure must be a scale session. The scale listener is attached here, so hints
        // only arrive after this point.
        scalePairing.scaleSession = (com.philips.pins.c.a.e_2) associationProcedure;
        scalePairing.scaleSession.a(scalePairing.scaleListener);
    }

    @Override
    public void a() {
        e.a.a_2.b("onAssociationStopped");
    }

    @Override
    public void a(SHNDevice shnDevice) {
        e.a.a_2.b("onAssociationSucceeded");
        com.adobe.mobile.c_2.a("timeToConnect", new ScaleAssociationCondition(this));
        com.adobe.mobile.c_2.b("successConnection", null);
        AnalyticsTracker.trackEvent("sendData", "dataStreamOrigin", "Device");
        // Info is loaded through loadTrackerInfoFull. Success and error both report back to
        // scalePairing.
        scalePairing.deviceRepository.loadTrackerInfoFull(shnDevice).b(d.h.e_2.d()).a(d.a.b.a_2.a()).a(ScalePairSuccessAction.create(this, shnDevice), ScalePairErrorAction2.create(this));
    }

    @Override
    public void a(SHNResult shnResult) {
        e.a.a_2.b("onAssociationFailed %s", shnResult.name());
        // There is no retry; the pairing flow gets a failure for the scale type.
        scalePairing.notifyFailure(ScalePairing.scaleType);
    }

    @Override
    public void b() {

    }
}
