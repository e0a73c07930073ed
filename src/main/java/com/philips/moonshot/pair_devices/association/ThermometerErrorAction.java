/*
 * Error handler for the thermometer connect-and-info stream. It logs the Throwable and reports a
 * pairing failure for the thermometer kind through the listener's ThermometerPairing.
 */
package com.philips.moonshot.pair_devices.association;

final class ThermometerErrorAction implements rx.functions.Action1 {
    private final ThermometerAssociationListener listener;

    private ThermometerErrorAction(final ThermometerAssociationListener thermometerAssociationListener) {
        listener = thermometerAssociationListener;
    }

    public static rx.functions.Action1 create(final ThermometerAssociationListener thermometerAssociationListener) {
        return new ThermometerErrorAction(thermometerAssociationListener);
    }

    @Override
    public void call(Object throwobj) {
        timber.log.Timber.e((Throwable) throwobj, "Error on getting Thermometer info");
        // Runs on the main thread, and both connect failures and info-loading errors end up here.
        listener.thermometerPairing.notifyFailure(listener.thermometerPairing.thermometerType);
    }
}
