/*
 * A single shared, stateless instance. It casts each argument to
 * MonitorSyncService.MonitorSyncData and passes it to the static MonitorSyncService.access$7200.
 * An argument of another type throws ClassCastException.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncCompleteAction implements d.c.b_2 {
  private static final MonitorSyncCompleteAction INSTANCE = new MonitorSyncCompleteAction();

  private MonitorSyncCompleteAction() {
  }

  public static d.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object data) {
    com.philips.moonshot.device_interactions.MonitorSyncService.access$7200((MonitorSyncService.MonitorSyncData) data);
  }
}
