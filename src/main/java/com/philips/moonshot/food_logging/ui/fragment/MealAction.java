/*
 * Rx Action1 that casts each value to Meal and passes it, with the AddPreviousMealFragment
 * captured at creation, to onMealsAdded. A non-Meal value throws ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

final class MealAction implements rx.functions.Action1 {

    private final AddPreviousMealFragment fragment;

    private MealAction(final AddPreviousMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(final AddPreviousMealFragment fragment) {
        return new MealAction(fragment);
    }

    @Override
    public void call(final Object value) {
        AddPreviousMealFragment.onMealsAdded(fragment, (Meal) value);
    }

}
