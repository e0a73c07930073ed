package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

/**
 * Turns a confirmed meal part into its removal from the favourite meal. It emits the FavouriteMeal
 * that removeMealPartFromFavourite returns.
 */
final class FavouriteSaveMapper implements d.c.e_2<MealPart, d.a_2<FavouriteMeal>> {
    private final MealRepository foodLoggingService;

    private FavouriteSaveMapper(MealRepository foodLoggingService) {
        this.foodLoggingService = foodLoggingService;
    }

    public static d.c.e_2<MealPart, d.a_2<FavouriteMeal>> create(MealRepository foodLoggingService) {
        return new FavouriteSaveMapper(foodLoggingService);
    }

    @Override
    public d.a_2<FavouriteMeal> a(MealPart mealPart) {
        return foodLoggingService.removeMealPartFromFavourite(mealPart);
    }
}
