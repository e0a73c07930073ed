package com.philips.moonshot.device_interactions;

/**
 * Each instance calls loadObservations on the one service it was created with.
 */
final class SyncStateMapper implements rx.functions.Func1 {
    private final MonitorSyncService service;

    private SyncStateMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(MonitorSyncService service) {
        return new SyncStateMapper(service);
    }

    @Override
    public Object call(Object monitorData) {
        return service.loadObservations((MonitorSyncService.MonitorData) monitorData);
    }
}
