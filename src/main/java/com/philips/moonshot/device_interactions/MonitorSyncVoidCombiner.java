/*
 * A single shared, stateless two-argument function. It casts both arguments to Void and returns
 * MonitorSyncService.access$8600 applied to them.
 */
package com.philips.moonshot.device_interactions;

final class MonitorSyncVoidCombiner implements d.c.f_2 {
  private static final MonitorSyncVoidCombiner INSTANCE = new MonitorSyncVoidCombiner();

  private MonitorSyncVoidCombiner() {
  }

  public static d.c.f_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object v1, Object v2) {
    return MonitorSyncService.access$8600((Void) v1, (Void) v2);
  }
}
