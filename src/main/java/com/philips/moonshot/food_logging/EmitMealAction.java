/*
 * Holds a repository and a Meal, and forwards both with each subscriber to
 * MealRepository.access$6900 whenever the Observable is subscribed.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import rx.Observable;
import rx.Subscriber;

final class EmitMealAction implements Observable.OnSubscribe
{
    private final MealRepository manager;
    private final Meal meal;

    private EmitMealAction(MealRepository manager, Meal meal)
    {
        this.manager = manager;
        this.meal = meal;
    }

    public static Observable.OnSubscribe create(MealRepository manager, Meal meal)
    {
        return new EmitMealAction(manager, meal);
    }

    @Override
    public void call(Object o)
    {
        // The same Meal reference is passed on every subscription. The argument must be a
        // Subscriber or the cast fails.
        MealRepository.access$6900(manager, meal, (Subscriber) o);
    }
}
