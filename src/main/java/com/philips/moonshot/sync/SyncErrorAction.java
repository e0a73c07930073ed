package com.philips.moonshot.sync;

final class SyncErrorAction implements rx.functions.Action1 {
    private static final SyncErrorAction INSTANCE = new SyncErrorAction();

    private SyncErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * Logs that fetching the meals failed; the value is not read.
     */
    @Override public void call(Object obj) {
        timber.log.Timber.e("fetch meal error");
    }
}
