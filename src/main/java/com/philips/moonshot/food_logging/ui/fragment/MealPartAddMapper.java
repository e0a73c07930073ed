package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

/**
 * Saves one part through the repository. The id of the saved part is what is later linked to the
 * meal.
 */
final class MealPartAddMapper implements d.c.e_2<MealPart, d.a_2<MealPart>> {
    private final MealRepository foodLoggingService;

    private MealPartAddMapper(MealRepository foodLoggingService) {
        this.foodLoggingService = foodLoggingService;
    }

    public static d.c.e_2<MealPart, d.a_2<MealPart>> create(MealRepository foodLoggingService) {
        return new MealPartAddMapper(foodLoggingService);
    }

    @Override
    public d.a_2<MealPart> a(MealPart mealPart) {
        return foodLoggingService.saveMealPart(mealPart);
    }
}
