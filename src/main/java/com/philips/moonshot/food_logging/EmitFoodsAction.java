/*
 * Holds a repository and a WhereFilter, and forwards both with each subscriber to
 * MealRepository.access$6700 on subscription.
 */
package com.philips.moonshot.food_logging;

import rx.Observable;
import rx.Subscriber;

final class EmitFoodsAction implements Observable.OnSubscribe
{
    private final MealRepository manager;
    /**
     * Typically a WhereIdFilter or WhereMealIdFilter, which add an id condition when applied.
     */
    private final MealRepository.WhereFilter filter;

    private EmitFoodsAction(MealRepository manager, MealRepository.WhereFilter filter)
    {
        this.manager = manager;
        this.filter = filter;
    }

    public static Observable.OnSubscribe create(MealRepository manager, MealRepository.WhereFilter filter)
    {
        return new EmitFoodsAction(manager, filter);
    }

    @Override
    public void call(Object o)
    {
        // Runs once per subscription with the same filter instance.
        MealRepository.access$6700(manager, filter, (Subscriber) o);
    }
}
