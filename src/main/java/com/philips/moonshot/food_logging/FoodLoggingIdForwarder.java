package com.philips.moonshot.food_logging;

/**
 * Binds one id. Every call forwards it to MealRepository.getMealsForUser.
 */
final class FoodLoggingIdForwarder implements rx.Observable.OnSubscribe {
    private final MealRepository presenter;
    private final long id;

    private FoodLoggingIdForwarder(MealRepository presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    public static rx.Observable.OnSubscribe create(MealRepository presenter, long l) {
        return new FoodLoggingIdForwarder(presenter, l);
    }

    @Override
    public void call(Object o) {
        MealRepository.getMealsForUser(presenter, id, (rx.Subscriber) o);
    }
}
