/*
 * Subscribe action bound to one service; each subscriber is cast to d.e_2 and passed with the
 * service to MonitorSyncService.access$9900.
 */
package com.philips.moonshot.device_interactions;

final class SyncStopAction implements d.a_2.a_3 {
    private final MonitorSyncService service;

    private SyncStopAction(final MonitorSyncService service) {
        this.service = service;
    }

    public static d.a_2.a_3 create(final MonitorSyncService service) {
        return new SyncStopAction(service);
    }

    @Override
    public void call(final Object observer) {
        MonitorSyncService.access$9900(service, (d.e_2) observer);
    }
}
