/*
 * SynchronousRunner task that runs FullSyncService.processSync on the NestedEntryMap captured at
 * creation, passing the runner's Done handle along.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.auth.sync.NestedEntryMap;

final class SyncDataAction implements SynchronousRunner.Task {
    private final FullSyncService service;
    private final NestedEntryMap dataSource;

    private SyncDataAction(FullSyncService service, NestedEntryMap dataSource) {
        this.service = service;
        this.dataSource = dataSource;
    }

    public static SynchronousRunner.Task create(FullSyncService service, NestedEntryMap dataSource) {
        return new SyncDataAction(service, dataSource);
    }

    @Override public void execute(SynchronousRunner.Done done) {
        // Passes done on without calling it; when the runner treats the task as finished depends
        // on processSync.
        service.processSync(dataSource, done);
    }
}
