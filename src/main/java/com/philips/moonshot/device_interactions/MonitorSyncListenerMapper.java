/*
 * Casts each argument to MonitorSyncService.MonitorSyncData and returns the result of
 * disconnectDevice on the service held since creation. An argument of another type throws
 * ClassCastException.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncListenerMapper implements d.c.e_2 {
  private final MonitorSyncService service;

  private MonitorSyncListenerMapper(MonitorSyncService service) {
    this.service = service;
  }

  public static d.c.e_2 create(MonitorSyncService service) {
    return new MonitorSyncListenerMapper(service);
  }

  @Override
  public Object a(Object data) {
    return service.disconnectDevice((MonitorSyncService.MonitorSyncData) data);
  }
}
