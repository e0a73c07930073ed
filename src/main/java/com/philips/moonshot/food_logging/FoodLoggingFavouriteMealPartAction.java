/*
 * Keeps one FavouriteMeal. Each call casts the incoming object to MealPart and hands that part,
 * together with the kept meal, to MealRepository.saveFavouriteMealPart.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class FoodLoggingFavouriteMealPartAction implements d.c.b_2 {
    private final FavouriteMeal favouriteMeal;

    private FoodLoggingFavouriteMealPartAction(FavouriteMeal favouriteMeal) {
        this.favouriteMeal = favouriteMeal;
    }

    /**
     * One action serves every part of a single meal, so a separate action is needed for each
     * favourite meal.
     */
    public static d.c.b_2 create(FavouriteMeal meal) {
        return new FoodLoggingFavouriteMealPartAction(meal);
    }

    @Override
    public void call(Object o) {
        MealRepository.saveFavouriteMealPart(favouriteMeal, (MealPart) o);
    }
}
