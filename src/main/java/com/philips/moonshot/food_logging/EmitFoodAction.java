/*
 * Holds a repository and a Food, and forwards both with each subscriber to
 * MealRepository.access$7400 whenever the Observable is subscribed.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Food;
import rx.Observable;
import rx.Subscriber;

final class EmitFoodAction implements Observable.OnSubscribe {
    private final MealRepository manager;
    private final Food food;

    private EmitFoodAction(MealRepository manager, Food food) {
        this.manager = manager;
        this.food = food;
    }

    public static Observable.OnSubscribe create(MealRepository manager, Food food) {
        return new EmitFoodAction(manager, food);
    }

    @Override
    public void call(Object o) {
        // The Food reference captured at create time is reused for every subscription. The
        // argument must be a Subscriber or the cast fails.
        MealRepository.access$7400(manager, food, (Subscriber) o);
    }
}
