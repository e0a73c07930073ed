package com.philips.moonshot.device_interactions;

/**
 * Each instance calls syncLog on the one service it was created with.
 */
final class SyncResultMapper implements rx.functions.Func1 {
    private final MonitorSyncService service;

    private SyncResultMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(MonitorSyncService service) {
        return new SyncResultMapper(service);
    }

    @Override
    public Object call(Object monitorData) {
        return service.syncLog((MonitorSyncService.MonitorData) monitorData);
    }
}
