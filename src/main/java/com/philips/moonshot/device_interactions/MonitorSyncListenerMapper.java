package com.philips.moonshot.device_interactions;

/**
 * Maps each MonitorSyncData to whatever service.disconnectDevice returns for it.
 */
final class MonitorSyncListenerMapper implements rx.functions.Func1 {
  private final MonitorSyncService service;

  private MonitorSyncListenerMapper(MonitorSyncService service) {
    this.service = service;
  }

  public static rx.functions.Func1 create(MonitorSyncService service) {
    return new MonitorSyncListenerMapper(service);
  }

  @Override
  public Object call(Object data) {
    return service.disconnectDevice((MonitorSyncService.MonitorSyncData) data);
  }
}
