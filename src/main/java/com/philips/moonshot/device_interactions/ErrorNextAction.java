/*
 * Stateless singleton action that casts its argument to Throwable and hands it to
 * MonitorSyncService.access$9400; any other type fails the cast.
 */
package com.philips.moonshot.device_interactions;

final class ErrorNextAction implements d.c.b_2 {
    private final static ErrorNextAction INSTANCE = new ErrorNextAction();

    private ErrorNextAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object error) {
        MonitorSyncService.access$9400((Throwable) error);
    }
}
