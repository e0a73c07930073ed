/*
 * Binds a MealRepository and an id. Each call to a casts its argument to FavouriteMeal and returns
 * what MealRepository.updateFavouriteMeal gives for that repository, id and meal.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;

final class FoodLoggingFavouriteMealMapper implements d.c.e_2 {
    private final MealRepository presenter;
    private final long id;

    private FoodLoggingFavouriteMealMapper(MealRepository presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    /**
     * The id given here is used for every value later passed to a.
     */
    public static d.c.e_2 create(MealRepository presenter, long l) {
        return new FoodLoggingFavouriteMealMapper(presenter, l);
    }

    @Override
    public Object a(Object o) {
        return MealRepository.updateFavouriteMeal(presenter, id, (FavouriteMeal) o);
    }
}
