/*
 * Receives SHN association callbacks for thermometer pairing. Start and success record analytics,
 * opening a timed action at start and closing it at success. On success the device is connected
 * unless it already is, its full tracker info is loaded through FullDeviceInfoMapper, and the
 * result goes to ThermometerPairedAction on the main thread. An error in connecting or loading
 * goes to ThermometerErrorAction instead. A failed association reports failure for the thermometer
 * kind.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;

class ThermometerAssociationListener implements SHNDeviceAssociation.SHNDeviceAssociationListener {
    final ThermometerPairing thermometerPairing;

    ThermometerAssociationListener(ThermometerPairing thermometerPairing) {
        this.thermometerPairing = thermometerPairing;
    }

    @Override
    public void onAssociationStarted(SHNAssociationProcedure associationProcedure) {
        timber.log.Timber.d("onAssociationStarted Thermometer");
        com.adobe.mobile.Analytics.trackTimedActionStart("timeToConnect", null);
        com.adobe.mobile.Analytics.trackAction("startConnection", null);
    }

    @Override
    public void onAssociationStopped() {
        timber.log.Timber.d("onAssociationStopped Thermometer");
    }

    @Override
    public void onAssociationSucceeded(final SHNDevice shnDevice) {
        timber.log.Timber.d("onAssociationSucceeded Thermometer");
        com.adobe.mobile.Analytics.trackTimedActionEnd("timeToConnect", new ThermometerAssociationCondition(this));
        com.adobe.mobile.Analytics.trackAction("successConnection", null);
        AnalyticsTracker.trackEvent("sendData", "dataStreamOrigin", "Device");
        thermometerPairing.connectDevice(shnDevice);
        // A device that is already Connected is emitted at once. Otherwise the stream waits until
        // ThermometerConnectOnSubscribe sees the Connected state.
        rx.Observable<SHNDevice> deviceObservable = shnDevice.getState() == SHNDevice.State.Connected ?
                rx.Observable.just(shnDevice) : thermometerPairing.connectDevice(shnDevice);

        // subscribeOn moves the subscription, and with it the connect call and the info loading,
        // onto the IO scheduler. flatMap replaces the device with its info stream, so only tracker
        // info reaches the success action.
        deviceObservable
                .flatMap(FullDeviceInfoMapper.create(thermometerPairing.deviceRepository))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ThermometerPairedAction.create(this, shnDevice), ThermometerErrorAction.create(this));

    }

    @Override
    public void onAssociationFailed(SHNResult shnResult) {
        timber.log.Timber.d("onAssociationFailed thermometer %s", shnResult.name());
        thermometerPairing.notifyFailure(thermometerPairing.thermometerType);
    }

    @Override
    public void onAssociatedDevicesUpdated() {

    }
}
