/*
 * Mapping callback that passes the MealLogList captured at creation and each received one to
 * MealLogDownload.saveFoodLog, and returns what that call returns.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.food_logging.deserialization.MealLogList;

final class FoodLogMapper implements d.c.e_2 {
    private final FullSyncService.MealLogDownload service;
    private final MealLogList foodLog;

    private FoodLogMapper(FullSyncService.MealLogDownload service, MealLogList foodLog) {
        this.service = service;
        this.foodLog = foodLog;
    }

    public static d.c.e_2 create(FullSyncService.MealLogDownload service, MealLogList foodLog) {
        return new FoodLogMapper(service, foodLog);
    }

    @Override public Object a(Object obj) {
        // The captured list goes first and the received value second; a value that is not a
        // MealLogList fails the cast.
        return service.saveFoodLog(foodLog, (MealLogList) obj);
    }
}
