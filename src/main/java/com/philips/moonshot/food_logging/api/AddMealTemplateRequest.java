/*
 * Wraps one call that saves a meal template for a user. The constructor keeps the user id and
 * MealLog, and loadDataFromNetwork hands both to FoodService.addMealTemplate and returns the
 * IdOnly result.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.entries.MealLog;
import com.philips.moonshot.food_logging.deserialization.IdOnly;

public class AddMealTemplateRequest extends UncacheableRequest<IdOnly, FoodService> {
    private String userId;
    private MealLog body;

    public AddMealTemplateRequest(String userId, MealLog body) {
        super(IdOnly.class, FoodService.class);
        this.userId = userId;
        this.body = body;
    }

    @Override
    public IdOnly loadDataFromNetwork() {
        return getService().addMealTemplate(userId, body);
    }
}
