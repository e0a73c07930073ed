package com.philips.moonshot.device_interactions;

/**
 * Bound to one MonitorData. The observer must be a d.e_2, or the cast fails.
 */
final class LogSyncSuccessAction implements rx.Observable.OnSubscribe {
    private final MonitorSyncService.MonitorData monitorData;

    private LogSyncSuccessAction(final MonitorSyncService.MonitorData monitorData) {
        this.monitorData = monitorData;
    }

    public static rx.Observable.OnSubscribe create(final MonitorSyncService.MonitorData monitorData) {
        return new LogSyncSuccessAction(monitorData);
    }

    @Override
    public void call(final Object observer) {
        MonitorSyncService.access$7900(monitorData, (rx.Subscriber) observer);
    }
}
