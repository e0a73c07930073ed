/*
 * Forwards each value it is called with, cast to Throwable, to
 * DevicePairerListener.handleLoadError together with the owner given to create.
 */
package com.philips.moonshot.pair_devices.association;

final class LoadErrorAction implements d.c.b_2 {
    private final DevicePairerListener owner;

    private LoadErrorAction(DevicePairerListener owner) {
        this.owner = owner;
    }

    public static d.c.b_2 create(DevicePairerListener owner) {
        return new LoadErrorAction(owner);
    }

    @Override
    public void call(Object throwable) {
        DevicePairerListener.handleLoadError(owner, (Throwable) throwable);
    }
}
