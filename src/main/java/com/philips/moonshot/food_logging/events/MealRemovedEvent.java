package com.philips.moonshot.food_logging.events;

/**
 * Posted when a meal was removed.
 */
public class MealRemovedEvent {

}
