/*
 * Action bound to one MonitorData; each error it receives is cast to Throwable and passed with
 * that MonitorData to MonitorSyncService.access$7100.
 */
package com.philips.moonshot.device_interactions;

final class LogErrorAction implements d.c.b_2 {
    private final MonitorSyncService.MonitorData monitorData;

    private LogErrorAction(final MonitorSyncService.MonitorData monitorData) {
        this.monitorData = monitorData;
    }

    public static d.c.b_2 create(final MonitorSyncService.MonitorData monitorData) {
        return new LogErrorAction(monitorData);
    }

    @Override
    public void call(final Object error) {
        MonitorSyncService.access$7100(monitorData, (Throwable) error);
    }
}
