/*
 * Function bound to one service that casts its argument to MonitorData and returns
 * service.syncTargets for it unchanged.
 */
package com.philips.moonshot.device_interactions;

final class SyncProgressMapper implements d.c.e_2 {
    private final MonitorSyncService service;

    private SyncProgressMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static d.c.e_2 create(MonitorSyncService service) {
        return new SyncProgressMapper(service);
    }

    @Override
    public Object a(Object monitorData) {
        return service.syncTargets((MonitorSyncService.MonitorData) monitorData);
    }
}
