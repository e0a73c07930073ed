/*
 * flatMap step for the edit screen's remove button when the part has no favourite. It deletes the
 * confirmed part through the repository and emits the Meal that deleteMealPart returns, after
 * which the fragment closes.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

final class MealSaveMapper implements rx.functions.Func1<MealPart, rx.Observable<Meal>> {
    private final MealRepository foodLoggingService;

    private MealSaveMapper(MealRepository foodLoggingService) {
        this.foodLoggingService = foodLoggingService;
    }

    public static rx.functions.Func1<MealPart, rx.Observable<Meal>> create(MealRepository foodLoggingService) {
        return new MealSaveMapper(foodLoggingService);
    }

    @Override
    public rx.Observable<Meal> call(MealPart mealPart) {
        return foodLoggingService.deleteMealPart(mealPart);
    }
}
