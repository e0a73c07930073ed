/*
 * Callable that runs processAccumulatedDashboardData on a list together with the offset and limit
 * captured at creation, and returns its result.
 */
package com.philips.moonshot.sync;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

final class PagedSyncCallable implements Callable {
    private final FullSyncService service;
    private final ArrayList list;
    /**
     * Offset and limit are stored without checks; their meaning and valid range are left to
     * processAccumulatedDashboardData.
     */
    private final int offset;
    private final int limit;

    private PagedSyncCallable(FullSyncService service, ArrayList list, int offset, int limit) {
        this.service = service;
        this.list = list;
        this.offset = offset;
        this.limit = limit;
    }

    public static Callable create(FullSyncService service, ArrayList list, int offset, int limit) {
        return new PagedSyncCallable(service, list, offset, limit);
    }

    @Override public Object call() throws SQLException {
        // A SQLException from the service reaches whoever invoked call().
        return service.processAccumulatedDashboardData(list, offset, limit);
    }
}
