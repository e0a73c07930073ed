/*
 * Function bound to one service that casts its argument to MonitorData and returns
 * service.loadObservations for it unchanged.
 */
package com.philips.moonshot.device_interactions;

final class SyncStateMapper implements d.c.e_2 {
    private final MonitorSyncService service;

    private SyncStateMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static d.c.e_2 create(MonitorSyncService service) {
        return new SyncStateMapper(service);
    }

    @Override
    public Object a(Object monitorData) {
        return service.loadObservations((MonitorSyncService.MonitorData) monitorData);
    }
}
