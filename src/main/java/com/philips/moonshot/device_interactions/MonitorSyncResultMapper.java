/*
 * Casts each argument to DeviceKind and returns MonitorSyncService.access$2800 for the held
 * service and that kind. MonitorSyncCountMapper follows the same pattern but calls access$4500.
 */
package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

final class MonitorSyncResultMapper implements d.c.e_2 {
  private final MonitorSyncService service;

  private MonitorSyncResultMapper(MonitorSyncService service) {
    this.service = service;
  }

  public static d.c.e_2 create(MonitorSyncService service) {
    return new MonitorSyncResultMapper(service);
  }

  @Override
  public Object a(Object user) {
    return MonitorSyncService.access$2800(service, (DeviceKind) user);
  }
}
