/*
 * Binds a repository and a Meal. Each call to a casts its argument to MealPart and returns
 * MealRepository.mapMealPartForMeal's result for that meal and part.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class FoodLoggingMealPartMapper implements d.c.e_2 {
    private final MealRepository presenter;
    private final Meal meal;

    private FoodLoggingMealPartMapper(MealRepository presenter, Meal meal) {
        this.presenter = presenter;
        this.meal = meal;
    }

    public static d.c.e_2 create(MealRepository presenter, Meal meal) {
        return new FoodLoggingMealPartMapper(presenter, meal);
    }

    @Override
    public Object a(Object o) {
        // The returned object is whatever mapMealPartForMeal returns, unchanged, and the same Meal
        // is paired with every incoming part.
        return MealRepository.mapMealPartForMeal(presenter, meal, (MealPart) o);
    }
}
