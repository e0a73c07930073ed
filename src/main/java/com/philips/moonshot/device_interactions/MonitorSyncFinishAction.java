package com.philips.moonshot.device_interactions;

/**
 * Takes no argument. Each invocation forwards only the held service to access$7400.
 */
final class MonitorSyncFinishAction implements rx.functions.Action0 {
  private final MonitorSyncService service;

  private MonitorSyncFinishAction(MonitorSyncService service) {
    this.service = service;
  }

  public static rx.functions.Action0 create(MonitorSyncService service) {
    return new MonitorSyncFinishAction(service);
  }

  @Override
  public void call() {
    com.philips.moonshot.device_interactions.MonitorSyncService.access$7400(service);
  }
}
