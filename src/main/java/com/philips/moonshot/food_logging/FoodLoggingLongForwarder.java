package com.philips.moonshot.food_logging;

/**
 * Binds one id. Every call passes it to MealRepository.getFavouriteMeal with the cast argument.
 */
final class FoodLoggingLongForwarder implements rx.Observable.OnSubscribe {
    private final MealRepository presenter;
    private final long id;

    private FoodLoggingLongForwarder(MealRepository presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    public static rx.Observable.OnSubscribe create(MealRepository presenter, long l) {
        return new FoodLoggingLongForwarder(presenter, l);
    }

    @Override
    public void call(Object o) {
        MealRepository.getFavouriteMeal(presenter, id, (rx.Subscriber) o);
    }
}
