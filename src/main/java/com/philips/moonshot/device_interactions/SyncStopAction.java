package com.philips.moonshot.device_interactions;

/**
 * Binds one service instance. The observer must be a d.e_2, or the cast fails.
 */
final class SyncStopAction implements rx.Observable.OnSubscribe {
    private final MonitorSyncService service;

    private SyncStopAction(final MonitorSyncService service) {
        this.service = service;
    }

    public static rx.Observable.OnSubscribe create(final MonitorSyncService service) {
        return new SyncStopAction(service);
    }

    @Override
    public void call(final Object observer) {
        MonitorSyncService.access$9900(service, (rx.Subscriber) observer);
    }
}
