package com.philips.moonshot.food_logging;

/**
 * Stores the holder by reference, so changes made to it after creation are seen by later calls.
 */
final class FoodLoggingHolderForwarder implements rx.Observable.OnSubscribe {
    private final MealRepository presenter;
    private final android.support.v4.util.Pair holder;

    private FoodLoggingHolderForwarder(MealRepository presenter, android.support.v4.util.Pair holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    public static rx.Observable.OnSubscribe create(MealRepository presenter, android.support.v4.util.Pair h1) {
        return new FoodLoggingHolderForwarder(presenter, h1);
    }

    @Override
    public void call(Object o) {
        // Any argument that is not a d.e_2 fails the cast.
        MealRepository.loadHolder(presenter, holder, (rx.Subscriber) o);
    }
}
