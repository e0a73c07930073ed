/*
 * Binds a service, a capabilities.i object and a MonitorSyncData at creation. Each call casts its
 * argument to android.support.v4.e.h and returns what MonitorSyncService.access$8900 yields for
 * all four values.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncPairMapper implements d.c.e_2 {
  private final MonitorSyncService service;
  private final com.philips.pins.shinelib.capabilities.i capabilities;
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncPairMapper(MonitorSyncService service, com.philips.pins.shinelib.capabilities.i capabilities,
      MonitorSyncService.MonitorSyncData callback) {
    this.service = service;
    this.capabilities = capabilities;
    this.callback = callback;
  }

  public static d.c.e_2 create(MonitorSyncService service, com.philips.pins.shinelib.capabilities.i capabilities,
      MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncPairMapper(service, capabilities, callback);
  }

  @Override
  public Object a(Object pair) {
    // An argument that is not an android.support.v4.e.h throws ClassCastException before
    // access$8900 runs.
    return MonitorSyncService.access$8900(service, capabilities, callback, (android.support.v4.e.h) pair);
  }
}
