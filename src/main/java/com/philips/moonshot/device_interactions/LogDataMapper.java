/*
 * Mapping function that captures a service, a MonitorData and an original SHNLog when it is
 * created. For each synced SHNLog passed to a(), it returns whatever
 * MonitorSyncService.access$6800 builds from all four values.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.datatypes.SHNLog;

final class LogDataMapper implements d.c.e_2 {
    private final MonitorSyncService service;
    private final MonitorSyncService.MonitorData monitorData;
    private final SHNLog log;

    private LogDataMapper(MonitorSyncService service, MonitorSyncService.MonitorData monitorData, SHNLog log) {
        this.service = service;
        this.monitorData = monitorData;
        this.log = log;
    }

    public static d.c.e_2 create(MonitorSyncService service, MonitorSyncService.MonitorData monitorData, SHNLog log) {
        return new LogDataMapper(service, monitorData, log);
    }

    /**
     * The captured log and the argument are passed as separate values, so the delegate receives
     * both the captured log and the synced one.
     */
    @Override
    public Object a(Object syncedLog) {
        return MonitorSyncService.access$6800(service, monitorData, log, (SHNLog) syncedLog);
    }
}
