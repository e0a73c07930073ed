/*
 * Pairs a MealRepository with an id. On call it casts its argument to d.e_2 and forwards it, with
 * both stored values, to MealRepository.getFavouriteMeal.
 */
package com.philips.moonshot.food_logging;

final class FoodLoggingLongForwarder implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final long id;

    private FoodLoggingLongForwarder(MealRepository presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    public static d.a_2.a_3 create(MealRepository presenter, long l) {
        return new FoodLoggingLongForwarder(presenter, l);
    }

    @Override
    public void call(Object o) {
        MealRepository.getFavouriteMeal(presenter, id, (d.e_2) o);
    }
}
