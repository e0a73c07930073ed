/*
 * A single shared instance with no fields. It hands each SHNResult it receives straight to the
 * static MonitorSyncService.access$8200, so all users of getInstance share one object.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.SHNResult;

final class MonitorSyncResultCallback implements com.philips.pins.shinelib.q {
  private static final MonitorSyncResultCallback INSTANCE = new MonitorSyncResultCallback();

  private MonitorSyncResultCallback() {
  }

  public static com.philips.pins.shinelib.q getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(SHNResult result) {
    MonitorSyncService.access$8200(result);
  }
}
