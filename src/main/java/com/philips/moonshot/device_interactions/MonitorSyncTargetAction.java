/*
 * Binds a service and a MonitorSyncData. Each call casts its argument to d.e_2 and forwards all
 * three to MonitorSyncService.access$7600. It mirrors MonitorSyncProfileAction, which calls
 * access$7500 with the same arguments.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncTargetAction implements d.a_2.a_3 {
  private final MonitorSyncService service;
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncTargetAction(MonitorSyncService service, MonitorSyncService.MonitorSyncData callback) {
    this.service = service;
    this.callback = callback;
  }

  public static d.a_2.a_3 create(MonitorSyncService service, MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncTargetAction(service, callback);
  }

  @Override
  public void call(Object profile) {
    MonitorSyncService.access$7600(service, callback, (d.e_2) profile);
  }
}
