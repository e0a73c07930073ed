package com.philips.moonshot.food_logging;

/**
 * Keeps a name and a count fixed at creation. Every call forwards them to
 * MealRepository.loadStringInt.
 */
final class FoodLoggingStringIntForwarder implements rx.Observable.OnSubscribe {
    private final MealRepository presenter;
    private final String name;
    private final int count;

    private FoodLoggingStringIntForwarder(MealRepository presenter, String name, int count) {
        this.presenter = presenter;
        this.name = name;
        this.count = count;
    }

    public static rx.Observable.OnSubscribe create(MealRepository presenter, String name, int i) {
        return new FoodLoggingStringIntForwarder(presenter, name, i);
    }

    @Override
    public void call(Object o) {
        // Any argument that is not a d.e_2 fails the cast with ClassCastException.
        MealRepository.loadStringInt(presenter, name, count, (rx.Subscriber) o);
    }
}
