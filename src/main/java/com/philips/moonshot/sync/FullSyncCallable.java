/*
 * Callable that runs FullSyncService.process on the NestedEntryMap captured at creation and
 * returns its result, so the work happens only when call() is invoked.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.auth.sync.NestedEntryMap;

import java.sql.SQLException;
import java.util.concurrent.Callable;

final class FullSyncCallable implements Callable {
    private final FullSyncService service;
    private final NestedEntryMap dataSource;

    private FullSyncCallable(FullSyncService service, NestedEntryMap dataSource) {
        this.service = service;
        this.dataSource = dataSource;
    }

    public static Callable create(FullSyncService service, NestedEntryMap dataSource) {
        return new FullSyncCallable(service, dataSource);
    }

    /**
     * Nothing is caught here, so a SQLException from process reaches whoever invoked call().
     */
    @Override public Object call() throws SQLException {
        return service.process(dataSource);
    }
}
