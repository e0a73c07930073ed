/*
 * Holds a repository, a meal type and a date, and turns every subscription into a call to
 * MealRepository.access$7100. The call passes those three values plus the subscribing Subscriber.
 */
package com.philips.moonshot.food_logging;

import rx.Observable;
import rx.Subscriber;

import java.util.Date;

final class EmitByDateAction implements Observable.OnSubscribe
{
    private final MealRepository manager;
    private final MealType mealType;
    private final Date date;

    private EmitByDateAction(MealRepository manager, MealType mealType, Date date)
    {
        this.manager = manager;
        this.mealType = mealType;
        // The Date reference is stored as given, not copied, so changes the caller makes to it
        // before someone subscribes are seen by the forwarded call.
        this.date = date;
    }

    public static Observable.OnSubscribe create(MealRepository manager, MealType mealType, Date date)
    {
        return new EmitByDateAction(manager, mealType, date);
    }

    @Override
    public void call(Object o)
    {
        // RxJava invokes call once per subscription, so each subscriber triggers its own forwarded
        // call. The Object argument must be a Subscriber or the cast throws ClassCastException.
        MealRepository.access$7100(manager, mealType, date, (Subscriber) o);
    }
}
