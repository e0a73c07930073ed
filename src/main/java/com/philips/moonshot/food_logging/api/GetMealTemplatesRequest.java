/*
 * Wraps one blocking fetch of a user's meal templates. The constructor keeps the user id and query
 * map, which loadDataFromNetwork passes unchanged to FoodService.getMealTemplates to return a
 * MealLogList.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.deserialization.MealLogList;

import java.util.Map;

public class GetMealTemplatesRequest extends UncacheableRequest<MealLogList, FoodService> {
    private String userId;
    Map<String, Object> params;

    public GetMealTemplatesRequest(String userId, Map<String, Object> params) {
        super(MealLogList.class, FoodService.class);
        this.userId = userId;
        this.params = params;
    }

    @Override
    public MealLogList loadDataFromNetwork() {
        return getService().getMealTemplates(userId, params);
    }
}
