/*
 * Captures a repository, a Meal and a Food. Each call to a casts its argument to a second Food and
 * returns MealRepository.saveFoodToMeal's result for all four values.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;

final class FoodLoggingFoodMealMapper implements d.c.e_2 {
    private final MealRepository presenter;
    private final Meal meal;
    private final Food food;

    private FoodLoggingFoodMealMapper(MealRepository presenter, Meal meal, Food food) {
        this.presenter = presenter;
        this.meal = meal;
        this.food = food;
    }

    public static d.c.e_2 create(MealRepository presenter, Meal meal, Food food) {
        return new FoodLoggingFoodMealMapper(presenter, meal, food);
    }

    @Override
    public Object a(Object o) {
        // The captured food goes before the incoming one in the argument list, so swapping them
        // would change which Food is passed in which position.
        return MealRepository.saveFoodToMeal(presenter, meal, food, (Food) o);
    }
}
