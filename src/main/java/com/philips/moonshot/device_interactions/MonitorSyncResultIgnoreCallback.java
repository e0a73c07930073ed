/*
 * Has the same shape as MonitorSyncResultCallback: one shared instance and no state. The
 * difference is that it forwards each SHNResult to MonitorSyncService.access$8000 instead of
 * access$8200.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.SHNResult;

final class MonitorSyncResultIgnoreCallback implements com.philips.pins.shinelib.q {
  private static final MonitorSyncResultIgnoreCallback INSTANCE = new MonitorSyncResultIgnoreCallback();

  private MonitorSyncResultIgnoreCallback() {
  }

  public static com.philips.pins.shinelib.q getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(SHNResult result) {
    MonitorSyncService.access$8000(result);
  }
}
