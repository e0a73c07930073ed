/*
 * Holds a repository, meal part, serving and quantity, and forwards them with each subscriber to
 * MealRepository.access$6800 whenever the Observable is subscribed.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import rx.Observable;
import rx.Subscriber;

final class EmitServingAction implements Observable.OnSubscribe
{
    private final MealRepository manager;
    private final MealPart mealPart;
    private final Serving serving;
    /**
     * Kept as a double and passed on unvalidated, so zero, negative or fractional quantities reach
     * the repository as given.
     */
    private final double quantity;

    private EmitServingAction(MealRepository manager, MealPart mealPart, Serving serving, double quantity)
    {
        this.manager = manager;
        this.mealPart = mealPart;
        this.serving = serving;
        this.quantity = quantity;
    }

    public static Observable.OnSubscribe create(MealRepository manager, MealPart mealPart, Serving serving, double quantity)
    {
        return new EmitServingAction(manager, mealPart, serving, quantity);
    }

    @Override
    public void call(Object o)
    {
        // Runs once per subscription. Subscribing twice issues the forwarded call twice with
        // identical arguments.
        MealRepository.access$6800(manager, mealPart, serving, quantity, (Subscriber) o);
    }
}
