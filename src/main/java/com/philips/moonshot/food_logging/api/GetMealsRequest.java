/*
 * Wraps one blocking fetch of a user's logged meals. loadDataFromNetwork passes the stored user id
 * and query map, such as one from buildFoodLogParams, to FoodService.getMeals.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.deserialization.DayLogList;

import java.util.Map;

public class GetMealsRequest extends UncacheableRequest<DayLogList, FoodService> {
    private String userId;
    Map<String, Object> params;

    public GetMealsRequest(String userId, Map<String, Object> params) {
        super(DayLogList.class, FoodService.class);
        this.userId = userId;
        this.params = params;
    }

    @Override
    public DayLogList loadDataFromNetwork() {
        return getService().getMeals(userId, params);
    }
}
