/*
 * Wraps one call that saves a day's meal log for a user. The constructor keeps the user id and
 * DayLog, and loadDataFromNetwork passes both to FoodService.addMeal and returns the IdResult it
 * parses.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.entries.DayLog;
import com.philips.moonshot.food_logging.deserialization.IdResult;

public class AddMealRequest extends UncacheableRequest<IdResult, FoodService> {
    private String userId;
    private DayLog body;

    public AddMealRequest(String userId, DayLog body) {
        super(IdResult.class, FoodService.class);
        this.userId = userId;
        this.body = body;
    }

    @Override
    public IdResult loadDataFromNetwork() {
        return getService().addMeal(userId, body);
    }
}
