/*
 * Stores a MealRepository and an android.support.v4.e.h value. On call it casts the argument to
 * d.e_2 and forwards all three to MealRepository.loadHolder.
 */
package com.philips.moonshot.food_logging;

final class FoodLoggingHolderForwarder implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final android.support.v4.e.h holder;

    private FoodLoggingHolderForwarder(MealRepository presenter, android.support.v4.e.h holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    public static d.a_2.a_3 create(MealRepository presenter, android.support.v4.e.h h1) {
        return new FoodLoggingHolderForwarder(presenter, h1);
    }

    @Override
    public void call(Object o) {
        // Any argument that is not a d.e_2 fails here with ClassCastException.
        MealRepository.loadHolder(presenter, holder, (d.e_2) o);
    }
}
