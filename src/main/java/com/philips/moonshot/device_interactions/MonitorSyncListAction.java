/*
 * Holds only a MonitorSyncData, with no service. Each call casts its argument to d.e_2 and passes
 * both to the static MonitorSyncService.access$9600. Other types throw ClassCastException.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncListAction implements d.a_2.a_3 {
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncListAction(MonitorSyncService.MonitorSyncData callback) {
    this.callback = callback;
  }

  public static d.a_2.a_3 create(MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncListAction(callback);
  }

  @Override
  public void call(Object targets) {
    MonitorSyncService.access$9600(callback, (d.e_2) targets);
  }
}
