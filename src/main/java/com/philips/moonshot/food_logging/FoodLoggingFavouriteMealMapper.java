package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;

/**
 * Maps each FavouriteMeal through MealRepository.updateFavouriteMeal, using the id fixed at
 * creation.
 */
final class FoodLoggingFavouriteMealMapper implements rx.functions.Func1 {
    private final MealRepository presenter;
    private final long id;

    private FoodLoggingFavouriteMealMapper(MealRepository presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    public static rx.functions.Func1 create(MealRepository presenter, long l) {
        return new FoodLoggingFavouriteMealMapper(presenter, l);
    }

    @Override
    public Object call(Object o) {
        // Returns the repository's result unchanged. Input that is not a FavouriteMeal throws
        // ClassCastException.
        return MealRepository.updateFavouriteMeal(presenter, id, (FavouriteMeal) o);
    }
}
