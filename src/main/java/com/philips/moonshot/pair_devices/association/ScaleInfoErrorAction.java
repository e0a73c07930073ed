/*
 * Error handler for the scale info stream. It logs the Throwable, then reports a pairing failure
 * for the scale kind through the listener's ScalePairing.
 */
package com.philips.moonshot.pair_devices.association;

final class ScaleInfoErrorAction implements rx.functions.Action1 {


    private final ScaleAssociationListener listener;

    private ScaleInfoErrorAction(ScaleAssociationListener scaleAssociationListener) {
        this.listener = scaleAssociationListener;
    }

    public static rx.functions.Action1 create(ScaleAssociationListener listener) {
        return new ScaleInfoErrorAction(listener);
    }

    @Override
    public void call(Object o) {
        timber.log.Timber.e((Throwable) o, "Error on getting SCALE info");
        // Runs on the Android main thread, because the subscription observes there.
        listener.scalePairing.notifyFailure(ScalePairing.scaleType);
    }
}
