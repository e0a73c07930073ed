package com.philips.moonshot.sync;

final class FullSyncRunnable implements Runnable {
    private final FullSyncService service;

    private FullSyncRunnable(FullSyncService service) {
        this.service = service;
    }

    public static Runnable create(FullSyncService service) {
        return new FullSyncRunnable(service);
    }

    /**
     * Takes no input. Each run posts a DashboardRefreshEvent on the service's event bus.
     */
    @Override public void run() {
        service.eventBus.post(new com.philips.moonshot.new_dashboard.events.DashboardRefreshEvent());
    }
}
