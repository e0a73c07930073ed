/*
 * Receives device-association events for a BpmPairingSession and writes the results into that
 * session's shared fields. When an association starts, the procedure is stored as the session's
 * tracker and the session's user listener is attached to it; when it stops, the tracker is
 * cleared. On success the connect timer ends, and full tracker info is loaded on an io thread,
 * with the result or error handled on the main thread by SuccessAction or ErrorAction. On failure,
 * the session's monitor kind is reported as failed.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;

class AssociationCallback implements SHNDeviceAssociation.SHNDeviceAssociationListener {
    final BpmPairingSession outer;

    AssociationCallback(BpmPairingSession outer) {
        this.outer = outer;
    }

    @Override
    public void onAssociationStarted(SHNAssociationProcedure shnTracker) {
        timber.log.Timber.d("onAssociationStarted");
        // The timed action opened here is closed in onAssociationSucceeded under the same name, so
        // the two strings must match.
        com.adobe.mobile.Analytics.trackTimedActionStart("timeToConnect", null);
        com.adobe.mobile.Analytics.trackAction("startConnection", null);
        // The started tracker must be a com.philips.pins.calrovia.association.AssociationProcedure, or the cast throws.
        // The user listener is attached so user-selection events reach the session.
        outer.tracker = (com.philips.pins.calrovia.association.AssociationProcedure) shnTracker;
        outer.tracker.setDelegate(outer.userListener);
    }

    @Override
    public void onAssociationStopped() {
        timber.log.Timber.d("onAssociationStopped");
        outer.tracker = null;
    }

    @Override
    public void onAssociationSucceeded(SHNDevice device) {
        timber.log.Timber.d("onAssociationSucceeded");
        com.adobe.mobile.Analytics.trackTimedActionEnd("timeToConnect", new AdobeCallback(this));
        com.adobe.mobile.Analytics.trackAction("successConnection", null);
        // Subscribing starts the load, and the session's listener is notified from the main
        // thread.
        outer.loader.loadTrackerInfoFull(device)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SuccessAction.create(this, device), ErrorAction.create(this));
    }

    @Override
    public void onAssociationFailed(SHNResult result) {
        timber.log.Timber.d("onAssociationFailed %s", result.name());
        // The failure details in result are only logged; listeners get a plain failure for the
        // monitor kind that startPairing stored.
        outer.notifyFailure(outer.monitorKind);
    }

    @Override
    public void onAssociatedDevicesUpdated() {
        timber.log.Timber.d("onAssociatedDevicesUpdated");
    }
}
