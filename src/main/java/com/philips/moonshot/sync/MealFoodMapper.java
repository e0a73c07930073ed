/*
 * Mapping callback that turns each received Food into a row item by calling
 * FullSyncService.buildFoodRowItem with the meal and food captured at creation.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;

final class MealFoodMapper implements d.c.e_2 {
    private final FullSyncService service;
    private final Meal meal;
    private final Food food;

    private MealFoodMapper(FullSyncService service, Meal meal, Food food) {
        this.service = service;
        this.meal = meal;
        this.food = food;
    }

    public static d.c.e_2 create(FullSyncService service, Meal meal, Food food) {
        return new MealFoodMapper(service, meal, food);
    }

    @Override public Object a(Object obj) {
        // The received value is passed third, after the captured meal and food; a value that is
        // not a Food fails the cast.
        return service.buildFoodRowItem(meal, food, (Food) obj);
    }
}
