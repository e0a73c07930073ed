/*
 * SynchronousRunner task that hands the captured map and the runner's Done handle to
 * FullSyncService.processMapUpdate.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;

import java.util.Map;

final class SyncMapCallback implements SynchronousRunner.Task {
    private final FullSyncService service;
    private final Map map;

    private SyncMapCallback(FullSyncService service, Map map) {
        this.service = service;
        this.map = map;
    }

    public static SynchronousRunner.Task create(FullSyncService service, Map map) {
        return new SyncMapCallback(service, map);
    }

    @Override public void execute(SynchronousRunner.Done done) {
        // Same shape as SyncMapAction but routed to processMapUpdate; done is only passed on.
        service.processMapUpdate(map, done);
    }
}
