/*
 * Holds one service and passes it to MonitorSyncService.access$7400 on every no-argument call to
 * a(). Nothing is returned to the caller.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncFinishAction implements d.c.a_2 {
  private final MonitorSyncService service;

  private MonitorSyncFinishAction(MonitorSyncService service) {
    this.service = service;
  }

  public static d.c.a_2 create(MonitorSyncService service) {
    return new MonitorSyncFinishAction(service);
  }

  @Override
  public void a() {
    com.philips.moonshot.device_interactions.MonitorSyncService.access$7400(service);
  }
}
