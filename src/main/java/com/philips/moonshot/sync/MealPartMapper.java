package com.philips.moonshot.sync;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartMapper implements d.c.e_2 {
    private final FullSyncService service;
    private final Meal meal;

    private MealPartMapper(FullSyncService service, Meal meal) {
        this.service = service;
        this.meal = meal;
    }

    public static d.c.e_2 create(FullSyncService service, Meal meal) {
        return new MealPartMapper(service, meal);
    }

    /**
     * Expects a MealPart; any other element fails the cast. Each element is paired with the meal
     * captured at creation.
     */
    @Override public Object a(Object obj) {
        return service.buildMealPart(meal, (MealPart) obj);
    }
}
