/*
 * Casts each argument to DeviceKind and returns what MonitorSyncService.access$4500 yields for the
 * held service and that kind. An argument of another type throws ClassCastException.
 */
package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

final class MonitorSyncCountMapper implements d.c.e_2 {
  private final MonitorSyncService service;

  private MonitorSyncCountMapper(MonitorSyncService service) {
    this.service = service;
  }

  public static d.c.e_2 create(MonitorSyncService service) {
    return new MonitorSyncCountMapper(service);
  }

  @Override
  public Object a(Object user) {
    return MonitorSyncService.access$4500(service, (DeviceKind) user);
  }
}
