package com.philips.moonshot.sync;

final class SyncErrorAction implements d.c.b_2 {
    private static final SyncErrorAction INSTANCE = new SyncErrorAction();

    private SyncErrorAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * The value must be a Throwable; anything else throws ClassCastException here.
     */
    @Override public void call(Object obj) {
        FullSyncService.DayLogDownload.reportFailure((Throwable) obj);
    }
}
