/*
 * Casts each argument to DBUserProfile and returns the result of MonitorSyncService.access$7700
 * for the held service and that profile. An argument of another type throws ClassCastException.
 */
package com.philips.moonshot.device_interactions;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class MonitorSyncProfileMapper implements d.c.e_2 {
  private final MonitorSyncService service;

  private MonitorSyncProfileMapper(MonitorSyncService service) {
    this.service = service;
  }

  public static d.c.e_2 create(MonitorSyncService service) {
    return new MonitorSyncProfileMapper(service);
  }

  @Override
  public Object a(Object data) {
    return MonitorSyncService.access$7700(service, (DBUserProfile) data);
  }
}
