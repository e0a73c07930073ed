package com.philips.moonshot.device_interactions;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

/**
 * Casts each value to DBUserProfile and maps it through access$7700 together with the service.
 */
final class MonitorSyncProfileMapper implements rx.functions.Func1 {
  private final MonitorSyncService service;

  private MonitorSyncProfileMapper(MonitorSyncService service) {
    this.service = service;
  }

  public static rx.functions.Func1 create(MonitorSyncService service) {
    return new MonitorSyncProfileMapper(service);
  }

  @Override
  public Object call(Object data) {
    return MonitorSyncService.access$7700(service, (DBUserProfile) data);
  }
}
