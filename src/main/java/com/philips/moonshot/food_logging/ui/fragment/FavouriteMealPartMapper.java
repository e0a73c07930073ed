/*
 * flatMap step used by FavouriteMealFragment.onMealPartRemoved. Once the user confirms, it asks
 * the repository to take the part out of its favourite meal and passes on the FavouriteMeal that
 * call emits. FavouriteMealRemovedAction treats that value as the updated favourite, or as gone
 * when it is null.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

final class FavouriteMealPartMapper implements rx.functions.Func1<MealPart, rx.Observable<FavouriteMeal>> {
    private final MealRepository foodLoggingService;

    private FavouriteMealPartMapper(MealRepository foodLoggingService) {
        this.foodLoggingService = foodLoggingService;
    }

    public static rx.functions.Func1<MealPart, rx.Observable<FavouriteMeal>> create(MealRepository foodLoggingService) {
        return new FavouriteMealPartMapper(foodLoggingService);
    }

    @Override
    public rx.Observable<FavouriteMeal> call(MealPart mealPart) {
        return foodLoggingService.removeMealPartFromFavourite(mealPart);
    }
}
