/*
 * Binds a service and a d.d_2 at creation. Each call casts its argument to
 * MonitorSyncService.MonitorSyncData and forwards all three to MonitorSyncService.access$6700. An
 * argument of another type throws ClassCastException.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncStartAction implements d.c.b_2 {
  private final MonitorSyncService service;
  private final d.d_2 callback;

  private MonitorSyncStartAction(MonitorSyncService service, d.d_2 callback) {
    this.service = service;
    this.callback = callback;
  }

  public static d.c.b_2 create(MonitorSyncService service, d.d_2 callback) {
    return new MonitorSyncStartAction(service, callback);
  }

  @Override
  public void call(Object data) {
    MonitorSyncService.access$6700(service, callback, (MonitorSyncService.MonitorSyncData) data);
  }
}
