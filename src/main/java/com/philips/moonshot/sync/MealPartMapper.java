package com.philips.moonshot.sync;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartMapper implements rx.functions.Func1 {
    private final FullSyncService service;
    private final Meal meal;

    private MealPartMapper(FullSyncService service, Meal meal) {
        this.service = service;
        this.meal = meal;
    }

    public static rx.functions.Func1 create(FullSyncService service, Meal meal) {
        return new MealPartMapper(service, meal);
    }

    /**
     * Expects a saved MealPart; any other element fails the cast. It is linked to the meal captured
     * at creation.
     */
    @Override public Object call(Object obj) {
        return service.mealRepository.linkMealPartToMeal(meal.getId(), ((MealPart) obj).getId());
    }
}
