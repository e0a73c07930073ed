/*
 * Subscribe action that captures a service, a log synchronization capability and a MonitorData.
 * When it is invoked, it passes them together with the subscriber to
 * MonitorSyncService.access$8500.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;

final class LogSyncAction implements d.a_2.a_3 {
    private final MonitorSyncService service;
    private final SHNCapabilityLogSynchronization synchronization;
    private final MonitorSyncService.MonitorData monitorData;

    private LogSyncAction(MonitorSyncService service, SHNCapabilityLogSynchronization synchronization, MonitorSyncService.MonitorData monitorData) {
        this.service = service;
        this.synchronization = synchronization;
        this.monitorData = monitorData;
    }

    public static d.a_2.a_3 create(MonitorSyncService service, SHNCapabilityLogSynchronization synchronization, final MonitorSyncService.MonitorData monitorData) {
        return new LogSyncAction(service, synchronization, monitorData);
    }

    /**
     * Runs once for every subscription, so each subscriber triggers its own call with the same
     * captured capability and MonitorData; the argument must be a d.e_2 or the cast fails.
     */
    @Override
    public void call(final Object observer) {
        MonitorSyncService.access$8500(service, synchronization, monitorData, (d.e_2) observer);
    }
}
