package com.philips.moonshot.pair_devices.association;

/**
 * Error path for loading scale info: logs the throwable and reports failure for the scale type.
 */
final class ScalePairErrorAction2 implements d.c.b_2 {


    private final ScaleAssociationListener listener;

    private ScalePairErrorAction2(ScaleAssociationListener scaleAssociationListener) {
        this.listener = scaleAssociationListener;
    }

    public static d.c.b_2 create(ScaleAssociationListener listener) {
        return new ScalePairErrorAction2(listener);
    }

    @Override
    public void call(Object o) {
        e.a.a_2.b((Throwable) o, "Error on getting SCALE info");
        listener.scalePairing.notifyFailure(ScalePairing.scaleType);
    }
}
