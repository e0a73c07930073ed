/*
 * Holds a repository, an array of meal types and a WhereFilter, and forwards them with each
 * subscriber to MealRepository.access$4500 on subscription.
 */
package com.philips.moonshot.food_logging;

import rx.Observable;
import rx.Subscriber;

final class EmitMealTypesAction implements Observable.OnSubscribe
{
    private final MealRepository manager;
    private final MealType[] mealTypes;
    private final MealRepository.WhereFilter filter;

    private EmitMealTypesAction(MealRepository manager, MealType[] mealTypes, MealRepository.WhereFilter filter)
    {
        this.manager = manager;
        // The array is stored without copying, so edits the caller makes to it afterwards are
        // visible to later subscriptions.
        this.mealTypes = mealTypes;
        this.filter = filter;
    }

    public static Observable.OnSubscribe create(MealRepository manager, MealType[] mealTypes, MealRepository.WhereFilter filter)
    {
        return new EmitMealTypesAction(manager, mealTypes, filter);
    }

    @Override
    public void call(Object o)
    {
        // Each subscription repeats the forwarded call with the same array and filter.
        MealRepository.access$4500(manager, mealTypes, filter, (Subscriber) o);
    }
}
