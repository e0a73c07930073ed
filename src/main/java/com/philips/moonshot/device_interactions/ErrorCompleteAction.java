package com.philips.moonshot.device_interactions;

/**
 * Stateless and shared by all callers. A non-Throwable argument throws ClassCastException.
 */
final class ErrorCompleteAction implements rx.functions.Action1 {
    private final static ErrorCompleteAction INSTANCE = new ErrorCompleteAction();

    private ErrorCompleteAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object error) {
        MonitorSyncService.access$9200((Throwable) error);
    }
}
