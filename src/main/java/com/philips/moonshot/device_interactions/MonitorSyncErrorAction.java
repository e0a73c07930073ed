/*
 * Casts each argument to Throwable and forwards it, with the service bound at creation, to
 * MonitorSyncService.access$7300. An argument of another type throws ClassCastException.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncErrorAction implements d.c.b_2 {
  private final MonitorSyncService service;

  private MonitorSyncErrorAction(MonitorSyncService service) {
    this.service = service;
  }

  public static d.c.b_2 create(MonitorSyncService service) {
    return new MonitorSyncErrorAction(service);
  }

  @Override
  public void call(Object throwable) {
    MonitorSyncService.access$7300(service, (Throwable) throwable);
  }
}
