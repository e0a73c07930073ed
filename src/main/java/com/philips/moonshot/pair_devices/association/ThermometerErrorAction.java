package com.philips.moonshot.pair_devices.association;

/**
 * Shared error path for both connecting and loading info: logs the throwable and reports failure
 * for the thermometer type.
 */
final class ThermometerErrorAction implements d.c.b_2 {
    private final ThermometerAssociationListener listener;

    private ThermometerErrorAction(final ThermometerAssociationListener thermometerAssociationListener) {
        listener = thermometerAssociationListener;
    }

    public static d.c.b_2 create(final ThermometerAssociationListener thermometerAssociationListener) {
        return new ThermometerErrorAction(thermometerAssociationListener);
    }

    @Override
    public void call(Object throwobj) {
        e.a.a_2.b((Throwable) throwobj, "Error on getting Thermometer info");
        listener.thermometerPairing.notifyFailure(listener.thermometerPairing.thermometerType);
    }
}
