/*
 * Wraps one call that replaces a meal template. The constructor keeps the user id, string template
 * id and MealLog body. loadDataFromNetwork forwards all three to FoodService.updateMealTemplate
 * and returns the IdOnly it parses.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.entries.MealLog;
import com.philips.moonshot.food_logging.deserialization.IdOnly;

public class UpdateMealTemplateRequest extends UncacheableRequest<IdOnly, FoodService> {
    private String userId;
    private String mealTemplateId;
    private MealLog body;

    public UpdateMealTemplateRequest(String userId, String mealTemplateId, MealLog body) {
        super(IdOnly.class, FoodService.class);
        this.userId = userId;
        this.mealTemplateId = mealTemplateId;
        this.body = body;
    }

    @Override
    public IdOnly loadDataFromNetwork() {
        return getService().updateMealTemplate(userId, mealTemplateId, body);
    }
}
