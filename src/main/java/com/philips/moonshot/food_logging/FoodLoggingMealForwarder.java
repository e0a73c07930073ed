/*
 * Holds a repository and one Meal. Each call casts its argument to d.e_2 and passes it to
 * MealRepository.updateEnergyIntake for that captured meal.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Meal;

final class FoodLoggingMealForwarder implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final Meal meal;

    private FoodLoggingMealForwarder(MealRepository presenter, Meal meal) {
        this.presenter = presenter;
        this.meal = meal;
    }

    public static d.a_2.a_3 create(MealRepository presenter, Meal meal) {
        return new FoodLoggingMealForwarder(presenter, meal);
    }

    @Override
    public void call(Object o) {
        // The same Meal goes to every call, so one forwarder serves one meal only.
        MealRepository.updateEnergyIntake(presenter, meal, (d.e_2) o);
    }
}
