/*
 * Holds a repository, food, serving and meal id, and forwards them with each subscriber to
 * MealRepository.access$7500 whenever the Observable is subscribed.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import rx.Observable;
import rx.Subscriber;

final class EmitServingForFoodAction implements Observable.OnSubscribe {
    private final MealRepository manager;
    private final Food food;
    private final Serving serving;
    /**
     * Primitive long, so it can never be null. Any id value, including zero, is forwarded as is.
     */
    private final long mealId;

    private EmitServingForFoodAction(MealRepository manager, Food food, Serving serving, long mealId) {
        this.manager = manager;
        this.food = food;
        this.serving = serving;
        this.mealId = mealId;
    }

    public static Observable.OnSubscribe create(MealRepository manager, Food food, Serving serving, long mealId) {
        return new EmitServingForFoodAction(manager, food, serving, mealId);
    }

    @Override
    public void call(Object o) {
        // The same captured values are reused for every subscription. The argument must be a
        // Subscriber.
        MealRepository.access$7500(manager, food, serving, mealId, (Subscriber) o);
    }
}
