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

    /**
     * Fetches the logged meals with the captured request parameters; the callback completes done.
     */
    @Override public void execute(SynchronousRunner.Done done) {
        service.backendClient.executeWithoutCache(new com.philips.moonshot.food_logging.api.GetMealsRequest(service.session.getUserId(), map), new FullSyncService$5(service, done));
    }
}
