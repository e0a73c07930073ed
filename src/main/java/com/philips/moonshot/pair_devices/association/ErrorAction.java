/*
 * Error handler for the tracker info load started in AssociationCallback.onAssociationSucceeded;
 * it logs the throwable and reports failure for the session's monitor kind.
 */
package com.philips.moonshot.pair_devices.association;

final class ErrorAction implements rx.functions.Action1 {

    private final AssociationCallback listener;

    private ErrorAction(AssociationCallback listener) {
        this.listener = listener;
    }

    public static rx.functions.Action1 create(AssociationCallback listener) {
        return new ErrorAction(listener);
    }

    @Override
    public void call(Object error) {
        // The cast throws if the emitted error is not a Throwable.
        Throwable throwable = (Throwable) error;
        timber.log.Timber.e(throwable, "Error on getting BPM info");
        listener.outer.notifyFailure(listener.outer.monitorKind);
    }
}
