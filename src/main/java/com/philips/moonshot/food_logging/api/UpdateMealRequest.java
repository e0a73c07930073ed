/*
 * Wraps one call that replaces a logged meal. loadDataFromNetwork sends the stored DayLog as a PUT
 * body to FoodService.updateMeal, addressed by user id and numeric meal id, and returns the
 * IdResult.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.entries.DayLog;
import com.philips.moonshot.food_logging.deserialization.IdResult;

public class UpdateMealRequest extends UncacheableRequest<IdResult, FoodService> {
    private String userId;
    private long mealId;
    private DayLog body;

    public UpdateMealRequest(String userId, long mealId, DayLog body) {
        super(IdResult.class, FoodService.class);
        this.userId = userId;
        this.mealId = mealId;
        this.body = body;
    }

    @Override
    public IdResult loadDataFromNetwork() {
        return getService().updateMeal(userId, mealId, body);
    }
}
