/*
 * Wraps one call that deletes a meal template for a user. Template ids are strings, unlike the
 * long ids of logged meals. loadDataFromNetwork forwards both stored ids to
 * FoodService.deleteMealTemplate and returns its EmptyModelDeserializer.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.deserialization.EmptyModelDeserializer;

public class DeleteMealTemplateRequest extends UncacheableRequest<EmptyModelDeserializer, FoodService> {
    private String userId;
    private String mealTemplateId;

    public DeleteMealTemplateRequest(String userId, String mealTemplateId) {
        super(EmptyModelDeserializer.class, FoodService.class);
        this.userId = userId;
        this.mealTemplateId = mealTemplateId;
    }

    @Override
    public EmptyModelDeserializer loadDataFromNetwork() {
        return getService().deleteMealTemplate(userId, mealTemplateId);
    }
}
