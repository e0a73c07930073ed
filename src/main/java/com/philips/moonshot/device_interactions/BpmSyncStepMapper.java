package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

/**
 * Takes the same DeviceKind input as BpmSyncResultMapper but asks whether to start syncing it.
 * Any other type throws ClassCastException.
 */
final class BpmSyncStepMapper implements rx.functions.Func1 {
  private final BPMAndScaleAndThermometerSyncService service;

  private BpmSyncStepMapper(BPMAndScaleAndThermometerSyncService service) {
    this.service = service;
  }

  public static rx.functions.Func1 create(BPMAndScaleAndThermometerSyncService service) {
    return new BpmSyncStepMapper(service);
  }

  @Override
  public Object call(Object deviceKind) {
    return service.shouldStartSyncing((DeviceKind) deviceKind);
  }
}
