/*
 * Pairs a MealRepository with an id. Each call casts its argument to d.e_2 and forwards it, with
 * both stored values, to MealRepository.getMealsForUser.
 */
package com.philips.moonshot.food_logging;

final class FoodLoggingIdForwarder implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final long id;

    private FoodLoggingIdForwarder(MealRepository presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    public static d.a_2.a_3 create(MealRepository presenter, long l) {
        return new FoodLoggingIdForwarder(presenter, l);
    }

    @Override
    public void call(Object o) {
        MealRepository.getMealsForUser(presenter, id, (d.e_2) o);
    }
}
