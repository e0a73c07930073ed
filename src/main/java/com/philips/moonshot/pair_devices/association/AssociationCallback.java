package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;

/**
 * Relays association events into the owning BpmPairingSession and fills its tracker field.
 */
class AssociationCallback implements SHNDeviceAssociation.c_2 {
    final BpmPairingSession outer;

    AssociationCallback(BpmPairingSession outer) {
        this.outer = outer;
    }

    @Override
    public void a(com.philips.pins.shinelib.b_2 shnTracker) {
        e.a.a_2.b("onAssociationStarted");
        com.adobe.mobile.c_2.c("timeToConnect", null);
        com.adobe.mobile.c_2.b("startConnection", null);
        // The started tracker must be a com.philips.pins.c.a.c_2, or the cast throws. The user
        // listener is attached so user-selection events reach the session.
        outer.tracker = (com.philips.pins.c.a.c_2) shnTracker;
        outer.tracker.a(outer.userListener);
    }

    @Override
    public void a() {
        e.a.a_2.b("onAssociationStopped");
        outer.tracker = null;
    }

    @Override
    public void a(SHNDevice device) {
        e.a.a_2.b("onAssociationSucceeded");
        com.adobe.mobile.c_2.a("timeToConnect", new AdobeCallback(this));
        com.adobe.mobile.c_2.b("successConnection", null);
        // A successful load reports paired data through SuccessAction; any error reports a plain
        // failure through ErrorAction.
        outer.dataProvider.loadTrackerInfoFull(device)
                .b(d.h.e_2.d())
                .a(d.a.b.a_2.a())
                .a(SuccessAction.create(this, device), ErrorAction.create(this));
    }

    @Override
    public void a(SHNResult result) {
        e.a.a_2.b("onAssociationFailed %s", result.name());
        // The SHNResult is logged only; the listener gets onFailure without it.
        outer.notifyFailure(outer.trackerType2);
    }

    @Override
    public void b() {
        e.a.a_2.b("onAssociatedDevicesUpdated");
    }
}
