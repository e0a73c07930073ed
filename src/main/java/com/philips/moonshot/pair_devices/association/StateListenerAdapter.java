/*
 * Wraps a DevicePairerListener as a d_2: each call to a forwards the received c_2 value and the
 * stored owner to DevicePairerListener.handleProcedureChanged.
 */
package com.philips.moonshot.pair_devices.association;

final class StateListenerAdapter implements com.philips.pins.shinepluginmoonshinelib.d_2 {

    private final DevicePairerListener owner;

    private StateListenerAdapter(DevicePairerListener owner) {
        this.owner = owner;
    }

    public static com.philips.pins.shinepluginmoonshinelib.d_2 create(DevicePairerListener owner) {
        return new StateListenerAdapter(owner);
    }

    @Override
    public void a(com.philips.pins.shinepluginmoonshinelib.c_2 moonshinePairing) {
        DevicePairerListener.handleProcedureChanged(owner, moonshinePairing);
    }
}
