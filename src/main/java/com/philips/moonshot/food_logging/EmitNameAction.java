/*
 * Holds a repository and a name string, and forwards both with each subscriber to
 * MealRepository.access$7300 when the Observable is subscribed.
 */
package com.philips.moonshot.food_logging;

import rx.Observable;
import rx.Subscriber;

final class EmitNameAction implements Observable.OnSubscribe {
    private final MealRepository manager;
    private final String name;

    private EmitNameAction(MealRepository manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    public static Observable.OnSubscribe create(MealRepository manager, String name) {
        return new EmitNameAction(manager, name);
    }

    @Override
    public void call(Object o) {
        // The name is passed through unchanged, with no null or empty check here.
        MealRepository.access$7300(manager, name, (Subscriber) o);
    }
}
