/*
 * SynchronousRunner task that, when executed, hands the byte buffer, the list and the runner's
 * Done handle to FullSyncService.processBytesData.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class ByteBufferSyncAction implements SynchronousRunner.Task {
    private final FullSyncService service;
    private final ByteBuffer buffer;
    /**
     * A raw ArrayList; its element type is not fixed here and is whatever processBytesData
     * expects.
     */
    private final ArrayList list;

    private ByteBufferSyncAction(FullSyncService service, ByteBuffer buffer, ArrayList list) {
        this.service = service;
        this.buffer = buffer;
        this.list = list;
    }

    public static SynchronousRunner.Task create(FullSyncService service, ByteBuffer buffer, ArrayList list) {
        return new ByteBufferSyncAction(service, buffer, list);
    }

    @Override public void execute(SynchronousRunner.Done done) {
        // Does not signal done itself; the handle goes to the service unchanged.
        service.processBytesData(buffer, list, done);
    }
}
