/*
 * Binds a service and a MonitorSyncService.MonitorSyncData at creation. Each callback passes both,
 * together with the int value and SHNResult it receives, unchanged to
 * MonitorSyncService.access$8100. No cast is involved, so this class itself never throws
 * ClassCastException.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.SHNResult;

final class MonitorSyncIntCallback implements com.philips.pins.shinelib.n {
  private final MonitorSyncService service;
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncIntCallback(MonitorSyncService service, MonitorSyncService.MonitorSyncData callback) {
    this.service = service;
    this.callback = callback;
  }

  public static com.philips.pins.shinelib.n create(MonitorSyncService service, MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncIntCallback(service, callback);
  }

  @Override
  public void a(int value, SHNResult result) {
    MonitorSyncService.access$8100(service, callback, value, result);
  }
}
