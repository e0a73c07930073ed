/*
 * SynchronousRunner task that hands the captured map and the runner's Done handle to
 * FullSyncService.processMap.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;

import java.util.Map;

final class SyncMapAction implements SynchronousRunner.Task {
    private final FullSyncService service;
    private final Map map;

    private SyncMapAction(FullSyncService service, Map map) {
        this.service = service;
        this.map = map;
    }

    public static SynchronousRunner.Task create(FullSyncService service, Map map) {
        return new SyncMapAction(service, map);
    }

    @Override public void execute(SynchronousRunner.Done done) {
        // This task never calls done; processMap receives the handle.
        service.processMap(map, done);
    }
}
