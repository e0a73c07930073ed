package com.philips.moonshot.device_interactions;

/**
 * Each instance calls syncTargets on the one service it was created with.
 */
final class SyncProgressMapper implements rx.functions.Func1 {
    private final MonitorSyncService service;

    private SyncProgressMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(MonitorSyncService service) {
        return new SyncProgressMapper(service);
    }

    @Override
    public Object call(Object monitorData) {
        return service.syncTargets((MonitorSyncService.MonitorData) monitorData);
    }
}
