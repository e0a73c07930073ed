package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

/**
 * Takes the same DeviceKind input as BpmSyncResultMapper but forwards it to access$6600 instead.
 * Any other type throws ClassCastException.
 */
final class BpmSyncStepMapper implements d.c.e_2 {
  private final BPMAndScaleAndThermometerSyncService service;

  private BpmSyncStepMapper(BPMAndScaleAndThermometerSyncService service) {
    this.service = service;
  }

  public static d.c.e_2 create(BPMAndScaleAndThermometerSyncService service) {
    return new BpmSyncStepMapper(service);
  }

  @Override
  public Object a(Object deviceKind) {
    return com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService.access$6600(service, (DeviceKind) deviceKind);
  }
}
