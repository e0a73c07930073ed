/*
 * Mapping callback that passes the DayLogList captured at creation and each received one to
 * DayLogDownload.saveFoodLog, and returns what that call returns.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.food_logging.deserialization.DayLogList;

final class FoodLogSyncMapper implements d.c.e_2 {
    private final FullSyncService.DayLogDownload service;
    private final DayLogList foodLogData;

    private FoodLogSyncMapper(FullSyncService.DayLogDownload service, DayLogList foodLogData) {
        this.service = service;
        this.foodLogData = foodLogData;
    }

    public static d.c.e_2 create(FullSyncService.DayLogDownload service, DayLogList foodLogData) {
        return new FoodLogSyncMapper(service, foodLogData);
    }

    @Override public Object a(Object obj) {
        // The captured list goes first and the received value second; a value that is not a
        // DayLogList fails the cast.
        return service.saveFoodLog(foodLogData, (DayLogList) obj);
    }
}
