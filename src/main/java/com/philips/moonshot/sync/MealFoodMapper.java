package com.philips.moonshot.sync;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;

final class MealFoodMapper implements rx.functions.Func1 {
    private final FullSyncService service;
    private final Meal meal;
    private final Food food;

    private MealFoodMapper(FullSyncService service, Meal meal, Food food) {
        this.service = service;
        this.meal = meal;
        this.food = food;
    }

    public static rx.functions.Func1 create(FullSyncService service, Meal meal, Food food) {
        return new MealFoodMapper(service, meal, food);
    }

    /**
     * Links the food captured at creation to the captured meal; the incoming value is ignored.
     */
    @Override public Object call(Object obj) {
        return service.mealRepository.linkFoodToMeal(meal.getId(), food.getId());
    }
}
