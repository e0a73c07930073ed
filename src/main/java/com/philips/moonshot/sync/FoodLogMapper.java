package com.philips.moonshot.sync;

import com.philips.moonshot.food_logging.deserialization.MealLogList;

final class FoodLogMapper implements rx.functions.Func1 {
    private final FullSyncService$6 service;
    private final MealLogList foodLog;

    private FoodLogMapper(FullSyncService$6 service, MealLogList foodLog) {
        this.service = service;
        this.foodLog = foodLog;
    }

    public static rx.functions.Func1 create(FullSyncService$6 service, MealLogList foodLog) {
        return new FoodLogMapper(service, foodLog);
    }

    /**
     * Stores the meals of the captured MealLogList as favourites; the incoming value is ignored.
     */
    @Override public Object call(Object obj) {
        service.this$0.saveFavouriteMeals(foodLog.getMeals());
        return null;
    }
}
