/*
 * Final success step of adding a favourite to a meal, called once after last(). It posts
 * FoodAddedEvent with false and then StartSyncEvent on the fragment's bus; the Meal it receives is
 * not read.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.food_logging.events.FoodAddedEvent;
import com.philips.moonshot.food_logging.events.StartSyncEvent;

final class MealAddedAction implements rx.functions.Action1<Meal> {
    private final FavouriteMealFragment fragment;

    private MealAddedAction(FavouriteMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<Meal> create(FavouriteMealFragment fragment) {
        return new MealAddedAction(fragment);
    }

    @Override
    public void call(Meal meal) {
        fragment.eventBus.post(new FoodAddedEvent(false));
        fragment.eventBus.post(new StartSyncEvent());
    }
}
