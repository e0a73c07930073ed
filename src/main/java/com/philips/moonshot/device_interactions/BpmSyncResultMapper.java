package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

/**
 * Casts its argument to DeviceKind and forwards it with the held service to access$5800. A
 * non-DeviceKind argument throws ClassCastException.
 */
final class BpmSyncResultMapper implements d.c.e_2 {
  private final BPMAndScaleAndThermometerSyncService service;

  private BpmSyncResultMapper(BPMAndScaleAndThermometerSyncService service) {
    this.service = service;
  }

  public static d.c.e_2 create(BPMAndScaleAndThermometerSyncService service) {
    return new BpmSyncResultMapper(service);
  }

  @Override
  public Object a(Object user) {
    return com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService.access$5800(service, (DeviceKind) user);
  }
}
