/*
 * Stateless singleton action that casts its argument to Throwable and hands it to
 * MonitorSyncService.access$9200; any other type fails the cast.
 */
package com.philips.moonshot.device_interactions;

final class ErrorCompleteAction implements d.c.b_2 {
    private final static ErrorCompleteAction INSTANCE = new ErrorCompleteAction();

    private ErrorCompleteAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object error) {
        MonitorSyncService.access$9200((Throwable) error);
    }
}
