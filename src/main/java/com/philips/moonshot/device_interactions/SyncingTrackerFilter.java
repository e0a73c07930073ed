/*
 * Function bound to one service that casts its argument to MonitorData and returns
 * MonitorSyncService.access$5800 for that service and data.
 */
package com.philips.moonshot.device_interactions;

final class SyncingTrackerFilter implements d.c.e_2 {
    private final MonitorSyncService service;

    private SyncingTrackerFilter(MonitorSyncService service) {
        this.service = service;
    }

    public static d.c.e_2 create(MonitorSyncService service) {
        return new SyncingTrackerFilter(service);
    }

    @Override
    public Object a(Object monitorData) {
        return MonitorSyncService.access$5800(service, (MonitorSyncService.MonitorData) monitorData);
    }
}
