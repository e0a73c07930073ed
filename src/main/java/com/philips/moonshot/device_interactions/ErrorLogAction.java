/*
 * Stateless singleton action that casts its argument to Throwable and passes it to
 * MonitorSyncService.access$9000; other types fail the cast.
 */
package com.philips.moonshot.device_interactions;

final class ErrorLogAction implements d.c.b_2 {
    private final static ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object error) {
        MonitorSyncService.access$9000((Throwable) error);
    }
}
