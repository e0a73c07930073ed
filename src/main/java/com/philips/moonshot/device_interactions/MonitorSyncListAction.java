package com.philips.moonshot.device_interactions;

/**
 * Needs no service. Only the captured MonitorSyncData and the d.e_2 argument reach access$9600.
 */
final class MonitorSyncListAction implements rx.Observable.OnSubscribe {
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncListAction(MonitorSyncService.MonitorSyncData callback) {
    this.callback = callback;
  }

  public static rx.Observable.OnSubscribe create(MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncListAction(callback);
  }

  @Override
  public void call(Object targets) {
    MonitorSyncService.access$9600(callback, (rx.Subscriber) targets);
  }
}
