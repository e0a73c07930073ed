/*
 * Single-method function bound to one service that casts its argument to MonitorData and returns
 * the result of MonitorSyncService.access$6600 for it.
 */
package com.philips.moonshot.device_interactions;

final class PairedTrackerFilter implements d.c.e_2 {
    private final MonitorSyncService service;

    private PairedTrackerFilter(MonitorSyncService service) {
        this.service = service;
    }

    public static d.c.e_2 create(MonitorSyncService service) {
        return new PairedTrackerFilter(service);
    }

    @Override
    public Object a(Object monitorData) {
        return MonitorSyncService.access$6600(service, (MonitorSyncService.MonitorData) monitorData);
    }
}
