/*
 * Action bound to one MonitorSyncService; each call casts its argument to SHNLog and passes both
 * to MonitorSyncService.access$7000. A new instance is made per create call.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.datatypes.SHNLog;

final class LogDataAction implements d.c.b_2 {
    private final MonitorSyncService service;

    private LogDataAction(final MonitorSyncService service) {
        this.service = service;
    }

    public static d.c.b_2 create(final MonitorSyncService service) {
        return new LogDataAction(service);
    }

    @Override
    public void call(final Object data) {
        MonitorSyncService.access$7000(service, (SHNLog) data);
    }
}
