/*
 * Receives SHN association callbacks for scale pairing and feeds them into the owning
 * ScalePairing. On start it stores the procedure as the scale session and routes the session's
 * events to scalePairing.scaleListener. On success it loads full tracker info on the IO scheduler
 * and delivers the result on the main thread to ScalePairSuccessAction, or any error to
 * ScaleInfoErrorAction. On failure it reports failure for the scale kind. Start and success also
 * record analytics, opening a timed action at start and closing it at success.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;

class ScaleAssociationListener implements SHNDeviceAssociation.SHNDeviceAssociationListener {
    final ScalePairing scalePairing;

    ScaleAssociationListener(ScalePairing scalePairing) {
        this.scalePairing = scalePairing;
    }

    @Override
    public void onAssociationStarted(SHNAssociationProcedure associationProcedure) {
        timber.log.Timber.d("onAssociationStarted");
        com.adobe.mobile.Analytics.trackTimedActionStart("timeToConnect", null);
        com.adobe.mobile.Analytics.trackAction("startConnection", null);
        // The procedure must be a WsAssociationProcedure, or this cast throws. ScalePairing's
        // state handling and onUserPicked use scaleSession, so they depend on it being set here
        // first.
        scalePairing.scaleSession = (com.philips.pins.calrovia.association.WsAssociationProcedure) associationProcedure;
        scalePairing.scaleSession.setDelegate(scalePairing.scaleListener);
    }

    @Override
    public void onAssociationStopped() {
        timber.log.Timber.d("onAssociationStopped");
    }

    @Override
    public void onAssociationSucceeded(SHNDevice shnDevice) {
        timber.log.Timber.d("onAssociationSucceeded");
        com.adobe.mobile.Analytics.trackTimedActionEnd("timeToConnect", new ScaleAssociationCondition(this));
        com.adobe.mobile.Analytics.trackAction("successConnection", null);
        AnalyticsTracker.trackEvent("sendData", "dataStreamOrigin", "Device");
        scalePairing.deviceRepository.loadTrackerInfoFull(shnDevice).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ScalePairSuccessAction.create(this, shnDevice), ScaleInfoErrorAction.create(this));
    }

    @Override
    public void onAssociationFailed(SHNResult shnResult) {
        timber.log.Timber.d("onAssociationFailed %s", shnResult.name());
        scalePairing.notifyFailure(ScalePairing.scaleType);
    }

    @Override
    public void onAssociatedDevicesUpdated() {

    }
}
