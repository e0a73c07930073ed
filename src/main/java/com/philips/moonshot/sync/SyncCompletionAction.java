package com.philips.moonshot.sync;

final class SyncCompletionAction implements rx.functions.Action1 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    private static final SyncCompletionAction INSTANCE = new SyncCompletionAction();

    private SyncCompletionAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object obj) {
        timber.log.Timber.d("Sending meals to server");
    }
}
