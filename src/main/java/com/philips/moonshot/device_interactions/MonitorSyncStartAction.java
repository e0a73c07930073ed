package com.philips.moonshot.device_interactions;

/**
 * Captures a service and a callback. Each call casts data to MonitorSyncData and passes all three
 * to access$6700.
 */
final class MonitorSyncStartAction implements rx.functions.Action1 {
  private final MonitorSyncService service;
  private final rx.Scheduler callback;

  private MonitorSyncStartAction(MonitorSyncService service, rx.Scheduler callback) {
    this.service = service;
    this.callback = callback;
  }

  public static rx.functions.Action1 create(MonitorSyncService service, rx.Scheduler callback) {
    return new MonitorSyncStartAction(service, callback);
  }

  @Override
  public void call(Object data) {
    MonitorSyncService.access$6700(service, callback, (MonitorSyncService.MonitorSyncData) data);
  }
}
