/*
 * SynchronousRunner task that gives FullSyncService.processReference the captured AtomicReference
 * and the runner's Done handle.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;

import java.util.concurrent.atomic.AtomicReference;

final class SyncReferenceAction implements SynchronousRunner.Task {
    private final FullSyncService service;
    /**
     * The reference itself is kept, not its value, so processReference sees whatever it holds when
     * the task runs, not what it held at creation.
     */
    private final AtomicReference reference;

    private SyncReferenceAction(FullSyncService service, AtomicReference reference) {
        this.service = service;
        this.reference = reference;
    }

    public static SynchronousRunner.Task create(FullSyncService service, AtomicReference reference) {
        return new SyncReferenceAction(service, reference);
    }

    @Override public void execute(SynchronousRunner.Done done) {
        service.processReference(reference, done);
    }
}
