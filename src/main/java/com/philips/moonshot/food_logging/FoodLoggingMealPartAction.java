/*
 * Captures a repository and a MealPart. On call it casts the argument to d.e_2 and passes it, with
 * the captured part, to MealRepository.saveMealPart.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class FoodLoggingMealPartAction implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final MealPart mealPart;

    private FoodLoggingMealPartAction(MealRepository presenter, MealPart mealPart) {
        this.presenter = presenter;
        this.mealPart = mealPart;
    }

    public static d.a_2.a_3 create(MealRepository presenter, MealPart part) {
        return new FoodLoggingMealPartAction(presenter, part);
    }

    @Override
    public void call(Object o) {
        // A non-d.e_2 argument fails with ClassCastException before reaching saveMealPart.
        MealRepository.saveMealPart(presenter, mealPart, (d.e_2) o);
    }
}
