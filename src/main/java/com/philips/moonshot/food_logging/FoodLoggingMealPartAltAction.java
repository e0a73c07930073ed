/*
 * Captures a repository and a MealPart. On call it casts the argument to d.e_2 and hands all three
 * to MealRepository.createMealPart rather than to saveMealPart.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class FoodLoggingMealPartAltAction implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final MealPart mealPart;

    private FoodLoggingMealPartAltAction(MealRepository presenter, MealPart mealPart) {
        this.presenter = presenter;
        this.mealPart = mealPart;
    }

    public static d.a_2.a_3 create(MealRepository presenter, MealPart part) {
        return new FoodLoggingMealPartAltAction(presenter, part);
    }

    @Override
    public void call(Object o1) {
        // Only the repository method differs from FoodLoggingMealPartAction, so the two classes
        // must not be swapped.
        MealRepository.createMealPart(presenter, mealPart, (d.e_2) o1);
    }
}
