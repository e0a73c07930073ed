/*
 * Runnable that calls FullSyncService.fetchDashboardData on whatever thread runs it. It holds only
 * the service reference.
 */
package com.philips.moonshot.sync;

final class FullSyncRunnable implements Runnable {
    private final FullSyncService service;

    private FullSyncRunnable(FullSyncService service) {
        this.service = service;
    }

    public static Runnable create(FullSyncService service) {
        return new FullSyncRunnable(service);
    }

    @Override public void run() {
        service.fetchDashboardData();
    }
}
