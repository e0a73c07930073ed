/*
 * Captures a repository and two ids. On call it casts its argument to d.e_2 and passes everything
 * to MealRepository.loadLongLong, keeping the ids in the order they were given.
 */
package com.philips.moonshot.food_logging;

final class FoodLoggingLongLongForwarder implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final long firstId;
    private final long secondId;

    private FoodLoggingLongLongForwarder(MealRepository presenter, long firstId, long secondId) {
        this.presenter = presenter;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    /**
     * firstId and secondId reach loadLongLong in this order, so callers must not swap them.
     */
    public static d.a_2.a_3 create(MealRepository presenter, long firstId, long secondId) {
        return new FoodLoggingLongLongForwarder(presenter, firstId, secondId);
    }

    @Override
    public void call(Object o) {
        MealRepository.loadLongLong(presenter, firstId, secondId, (d.e_2) o);
    }
}
