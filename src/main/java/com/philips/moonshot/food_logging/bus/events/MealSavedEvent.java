package com.philips.moonshot.food_logging.bus.events;

/** Posted once the parts of a previous meal were added to the chosen meal. */
public class MealSavedEvent {
}
