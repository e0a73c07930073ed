/*
 * Function bound to one service that casts its argument to MonitorData and returns service.syncLog
 * for it unchanged.
 */
package com.philips.moonshot.device_interactions;

final class SyncResultMapper implements d.c.e_2 {
    private final MonitorSyncService service;

    private SyncResultMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static d.c.e_2 create(MonitorSyncService service) {
        return new SyncResultMapper(service);
    }

    @Override
    public Object a(Object monitorData) {
        return service.syncLog((MonitorSyncService.MonitorData) monitorData);
    }
}
