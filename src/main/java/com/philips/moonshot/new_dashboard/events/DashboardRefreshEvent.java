package com.philips.moonshot.new_dashboard.events;

/**
 * Posted on the event bus (main thread) by FullSyncService once the energy intakes are updated, so
 * the dashboard can refresh.
 */
public class DashboardRefreshEvent {
}
