package com.philips.moonshot.pair_devices.association;

final class LoadErrorAction implements rx.functions.Action1 {
    private final DevicePairerListener owner;

    private LoadErrorAction(DevicePairerListener owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(DevicePairerListener owner) {
        return new LoadErrorAction(owner);
    }

    @Override
    public void call(Object throwable) {
        // Every load failure goes to the owner; the argument must be a Throwable.
        DevicePairerListener.handleLoadError(owner, (Throwable) throwable);
    }
}
