/*
 * Binds a service and a MonitorSyncData. Each call casts its argument to DBUserProfile and returns
 * what MonitorSyncService.access$7800 yields for all three. MonitorSyncProfileMapper takes the
 * same input but binds no MonitorSyncData and calls access$7700 instead.
 */
package com.philips.moonshot.device_interactions;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class MonitorSyncProfileListMapper implements d.c.e_2 {
  private final MonitorSyncService service;
  private final MonitorSyncService.MonitorSyncData callback;

  private MonitorSyncProfileListMapper(MonitorSyncService service, MonitorSyncService.MonitorSyncData callback) {
    this.service = service;
    this.callback = callback;
  }

  public static d.c.e_2 create(MonitorSyncService service, MonitorSyncService.MonitorSyncData callback) {
    return new MonitorSyncProfileListMapper(service, callback);
  }

  @Override
  public Object a(Object data) {
    return MonitorSyncService.access$7800(service, callback, (DBUserProfile) data);
  }
}
