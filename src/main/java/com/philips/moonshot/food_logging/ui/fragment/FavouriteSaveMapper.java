/*
 * flatMap step for the edit screen's remove button when the part belongs to a favourite. It calls
 * the repository's removeMealPartFromFavourite for the confirmed part and emits the resulting
 * FavouriteMeal, the same call that FavouriteMealPartMapper makes.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

final class FavouriteSaveMapper implements rx.functions.Func1<MealPart, rx.Observable<FavouriteMeal>> {
    private final MealRepository foodLoggingService;

    private FavouriteSaveMapper(MealRepository foodLoggingService) {
        this.foodLoggingService = foodLoggingService;
    }

    public static rx.functions.Func1<MealPart, rx.Observable<FavouriteMeal>> create(MealRepository foodLoggingService) {
        return new FavouriteSaveMapper(foodLoggingService);
    }

    @Override
    public rx.Observable<FavouriteMeal> call(MealPart mealPart) {
        return foodLoggingService.removeMealPartFromFavourite(mealPart);
    }
}
