/*
 * Binds a service, a log synchronization capability and a MonitorSyncData at creation. Each call
 * passes all three, plus the incoming argument, to MonitorSyncService.access$8400 and returns its
 * result.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;

final class MonitorSyncLogMapper implements d.c.e_2 {
  private final MonitorSyncService service;
  private final SHNCapabilityLogSynchronization synchronization;
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncLogMapper(MonitorSyncService service,
      SHNCapabilityLogSynchronization synchronization, MonitorSyncService.MonitorSyncData callback) {
    this.service = service;
    this.synchronization = synchronization;
    this.callback = callback;
  }

  public static d.c.e_2 create(MonitorSyncService service,
      SHNCapabilityLogSynchronization synchronization, MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncLogMapper(service, synchronization, callback);
  }

  @Override
  public Object a(Object unused) {
    // The argument is forwarded as a plain Object with no cast, so this mapper never throws
    // ClassCastException, whatever is emitted upstream.
    return MonitorSyncService.access$8400(service, synchronization, callback, unused);
  }
}
