package com.philips.moonshot.data_model;

/**
 * Posted on the event bus by FullSyncService once the dashboard data of the sync window has been
 * fetched from the server.
 */
public class ObservationsSyncedEvent {
}
