/*
 * Signals that a food was added. fromSearch tells FoodLoggingActivity whether to return to the
 * search screen.
 */
package com.philips.moonshot.food_logging.events;

public class FoodAddedEvent {
    final boolean fromSearch;

    public boolean getFromSearch() {
        return fromSearch;
    }

    public FoodAddedEvent(boolean fromSearch) {
        this.fromSearch = fromSearch;
    }
}
