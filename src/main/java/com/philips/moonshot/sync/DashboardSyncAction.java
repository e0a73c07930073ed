/*
 * SynchronousRunner task that processes a DailyObservationRequest through
 * FullSyncService.processDashboardSync, and only when the runner executes the task.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.dashboard.loader.DailyObservationRequest;

final class DashboardSyncAction implements SynchronousRunner.Task {
    private final FullSyncService service;
    private final DailyObservationRequest dashboardData;

    private DashboardSyncAction(FullSyncService service, DailyObservationRequest dashboardData) {
        this.service = service;
        this.dashboardData = dashboardData;
    }

    public static SynchronousRunner.Task create(FullSyncService service, DailyObservationRequest dashboardData) {
        return new DashboardSyncAction(service, dashboardData);
    }

    @Override public void execute(SynchronousRunner.Done done) {
        // This task never calls done. The Done handle goes to processDashboardSync unchanged,
        // together with the request captured at creation.
        service.processDashboardSync(dashboardData, done);
    }
}
