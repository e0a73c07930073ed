/*
 * Function bound to one service that casts its argument to DeviceKind and returns
 * MonitorSyncService.access$5000 for that service and kind.
 */
package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

final class SyncedTrackersMapper implements d.c.e_2 {
    private final MonitorSyncService service;

    private SyncedTrackersMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static d.c.e_2 create(MonitorSyncService service) {
        return new SyncedTrackersMapper(service);
    }

    @Override
    public Object a(Object trackerType) {
        return MonitorSyncService.access$5000(service, (DeviceKind) trackerType);
    }
}
