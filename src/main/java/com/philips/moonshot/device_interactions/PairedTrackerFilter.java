package com.philips.moonshot.device_interactions;

/**
 * Bound to one service. The input must be MonitorData, and the result is returned unchanged.
 */
final class PairedTrackerFilter implements rx.functions.Func1 {
    private final MonitorSyncService service;

    private PairedTrackerFilter(MonitorSyncService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(MonitorSyncService service) {
        return new PairedTrackerFilter(service);
    }

    @Override
    public Object call(Object monitorData) {
        return MonitorSyncService.access$6600(service, (MonitorSyncService.MonitorData) monitorData);
    }
}
