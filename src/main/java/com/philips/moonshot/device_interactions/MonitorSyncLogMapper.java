package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;

/**
 * Captures a log synchronization capability and a MonitorSyncData. Despite its name, the incoming
 * argument is forwarded uncast to access$8400.
 */
final class MonitorSyncLogMapper implements rx.functions.Func1 {
  private final MonitorSyncService service;
  private final SHNCapabilityLogSynchronization synchronization;
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncLogMapper(MonitorSyncService service,
      SHNCapabilityLogSynchronization synchronization, MonitorSyncService.MonitorSyncData callback) {
    this.service = service;
    this.synchronization = synchronization;
    this.callback = callback;
  }

  public static rx.functions.Func1 create(MonitorSyncService service,
      SHNCapabilityLogSynchronization synchronization, MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncLogMapper(service, synchronization, callback);
  }

  @Override
  public Object call(Object unused) {
    return MonitorSyncService.access$8400(service, synchronization, callback, unused);
  }
}
