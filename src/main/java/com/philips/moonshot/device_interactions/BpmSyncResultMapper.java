package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

/**
 * Casts its argument to DeviceKind and asks the held service whether to stop syncing it. A
 * non-DeviceKind argument throws ClassCastException.
 */
final class BpmSyncResultMapper implements rx.functions.Func1 {
  private final BPMAndScaleAndThermometerSyncService service;

  private BpmSyncResultMapper(BPMAndScaleAndThermometerSyncService service) {
    this.service = service;
  }

  public static rx.functions.Func1 create(BPMAndScaleAndThermometerSyncService service) {
    return new BpmSyncResultMapper(service);
  }

  @Override
  public Object call(Object user) {
    return service.shouldStopSyncing((DeviceKind) user);
  }
}
