package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;

/**
 * Bound to one service. The input must be a DeviceKind, and the result is returned unchanged.
 */
final class SyncedTrackersMapper implements rx.functions.Func1 {
    private final MonitorSyncService service;

    private SyncedTrackersMapper(MonitorSyncService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(MonitorSyncService service) {
        return new SyncedTrackersMapper(service);
    }

    @Override
    public Object call(Object trackerType) {
        return MonitorSyncService.access$5000(service, (DeviceKind) trackerType);
    }
}
