package com.philips.moonshot.pair_devices.association;

/**
 * Logs the load error and reports a plain failure for the requested monitor kind.
 */
final class ErrorAction implements d.c.b_2 {

    private final AssociationCallback listener;

    private ErrorAction(AssociationCallback listener) {
        this.listener = listener;
    }

    public static d.c.b_2 create(AssociationCallback listener) {
        return new ErrorAction(listener);
    }

    @Override
    public void call(Object telobject) {
        Throwable throwable = (Throwable) telobject;
        e.a.a_2.b(throwable, "Error on getting BPM info");
        listener.outer.notifyFailure(listener.outer.trackerType2);
    }
}
