package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class ByteBufferSyncAction implements SynchronousRunner.Task {
    private final FullSyncService service;
    private final ByteBuffer buffer;
    private final ArrayList list;

    private ByteBufferSyncAction(FullSyncService service, ByteBuffer buffer, ArrayList list) {
        this.service = service;
        this.buffer = buffer;
        this.list = list;
    }

    public static SynchronousRunner.Task create(FullSyncService service, ByteBuffer buffer, ArrayList list) {
        return new ByteBufferSyncAction(service, buffer, list);
    }

    /**
     * Uploads the buffer's bytes as one sleep blob batch; the list's blobs are deleted once it
     * succeeds.
     */
    @Override public void execute(SynchronousRunner.Done done) {
        service.backendClient.executeWithoutCache(new com.philips.moonshot.sync.request.SleepDataRequest(service.session.getUserId(), buffer.array()), new FullSyncService$4(service, list, done));
    }
}
