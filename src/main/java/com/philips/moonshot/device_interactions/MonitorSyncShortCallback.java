/*
 * A single shared, stateless instance. Its callback casts the first argument to Short and forwards
 * it with the SHNResult to MonitorSyncService.access$8300. An argument of another type throws
 * ClassCastException.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.SHNResult;

final class MonitorSyncShortCallback implements com.philips.pins.shinelib.a_2 {
  private static final MonitorSyncShortCallback INSTANCE = new MonitorSyncShortCallback();

  private MonitorSyncShortCallback() {
  }

  public static com.philips.pins.shinelib.a_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object currentElevation, SHNResult result) {
    MonitorSyncService.access$8300((Short) currentElevation, result);
  }
}
