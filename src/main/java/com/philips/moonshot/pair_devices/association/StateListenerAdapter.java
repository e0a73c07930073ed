package com.philips.moonshot.pair_devices.association;

final class StateListenerAdapter implements com.philips.pins.shinepluginmoonshinelib.PairingListener {

    private final DevicePairerListener owner;

    private StateListenerAdapter(DevicePairerListener owner) {
        this.owner = owner;
    }

    public static com.philips.pins.shinepluginmoonshinelib.PairingListener create(DevicePairerListener owner) {
        return new StateListenerAdapter(owner);
    }

    /**
     * Every procedure change is forwarded to the owner's static handler, so state handling stays
     * in DevicePairerListener.
     */
    @Override
    public void onProcedureChanged(com.philips.pins.shinepluginmoonshinelib.MoonshinePairing moonshinePairing) {
        DevicePairerListener.handleProcedureChanged(owner, moonshinePairing);
    }
}
