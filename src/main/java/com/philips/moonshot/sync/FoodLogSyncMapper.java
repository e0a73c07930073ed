package com.philips.moonshot.sync;

import com.philips.moonshot.food_logging.deserialization.DayLogList;

final class FoodLogSyncMapper implements rx.functions.Func1 {
    private final FullSyncService$5 service;
    private final DayLogList foodLogData;

    private FoodLogSyncMapper(FullSyncService$5 service, DayLogList foodLogData) {
        this.service = service;
        this.foodLogData = foodLogData;
    }

    public static rx.functions.Func1 create(FullSyncService$5 service, DayLogList foodLogData) {
        return new FoodLogSyncMapper(service, foodLogData);
    }

    /**
     * Stores the day logs of the captured DayLogList as fetched meals; the incoming value is
     * ignored.
     */
    @Override public Object call(Object obj) {
        service.this$0.saveFetchedMeals(foodLogData.getDays());
        return null;
    }
}
