/*
 * Wraps one call that deletes a logged meal, identified by a numeric meal id, for a user.
 * loadDataFromNetwork forwards the stored id pair to FoodService.deleteMeal and returns its
 * EmptyModelDeserializer.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.food_logging.deserialization.EmptyModelDeserializer;

public class DeleteMealRequest extends UncacheableRequest<EmptyModelDeserializer, FoodService> {
    private String userId;
    private long mealId;

    public DeleteMealRequest(String userId, long mealId) {
        super(EmptyModelDeserializer.class, FoodService.class);
        this.userId = userId;
        this.mealId = mealId;
    }

    @Override
    public EmptyModelDeserializer loadDataFromNetwork() {
        return getService().deleteMeal(userId, mealId);
    }
}
