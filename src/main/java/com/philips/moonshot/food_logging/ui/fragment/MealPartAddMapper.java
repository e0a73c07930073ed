/*
 * flatMap step in the add-favourite chain. Each copied part goes to the repository's saveMealPart,
 * and the part it emits supplies the id that MealPartIdExtractor then takes.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

final class MealPartAddMapper implements rx.functions.Func1<MealPart, rx.Observable<MealPart>> {
    private final MealRepository foodLoggingService;

    private MealPartAddMapper(MealRepository foodLoggingService) {
        this.foodLoggingService = foodLoggingService;
    }

    public static rx.functions.Func1<MealPart, rx.Observable<MealPart>> create(MealRepository foodLoggingService) {
        return new MealPartAddMapper(foodLoggingService);
    }

    @Override
    public rx.Observable<MealPart> call(MealPart mealPart) {
        return foodLoggingService.saveMealPart(mealPart);
    }
}
