/*
 * Subscribe action that captures a MonitorData and, for each subscriber, calls
 * MonitorSyncService.access$7900 with it; the subscriber must be a d.e_2.
 */
package com.philips.moonshot.device_interactions;

final class LogSyncSuccessAction implements d.a_2.a_3 {
    private final MonitorSyncService.MonitorData monitorData;

    private LogSyncSuccessAction(final MonitorSyncService.MonitorData monitorData) {
        this.monitorData = monitorData;
    }

    public static d.a_2.a_3 create(final MonitorSyncService.MonitorData monitorData) {
        return new LogSyncSuccessAction(monitorData);
    }

    @Override
    public void call(final Object observer) {
        MonitorSyncService.access$7900(monitorData, (d.e_2) observer);
    }
}
