/*
 * Keeps a MealRepository. Each call casts the incoming object to DayLogList and passes both to
 * MealRepository.emitDays, so any other type fails with ClassCastException.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.food_logging.deserialization.DayLogList;

final class FoodLoggingPresenterForwarder implements d.c.b_2 {
    private final MealRepository presenter;

    private FoodLoggingPresenterForwarder(MealRepository presenter) {
        this.presenter = presenter;
    }

    public static d.c.b_2 create(MealRepository presenter) {
        return new FoodLoggingPresenterForwarder(presenter);
    }

    @Override
    public void call(Object o) {
        MealRepository.emitDays(presenter, (DayLogList) o);
    }
}
