package com.philips.moonshot.food_logging.events;

/** Event queue event to start the sync. */
public class StartSyncEvent {

}
