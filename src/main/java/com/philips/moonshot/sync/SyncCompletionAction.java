/*
 * Stateless shared callback that reports a finished day log download to
 * FullSyncService.DayLogDownload, passing the received value on unchanged.
 */
package com.philips.moonshot.sync;

final class SyncCompletionAction implements d.c.b_2 {
    private static final SyncCompletionAction INSTANCE = new SyncCompletionAction();

    private SyncCompletionAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object obj) {
        FullSyncService.DayLogDownload.reportSuccessfulCompletion(obj);
    }
}
