package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

/**
 * Passes the saved meal, together with the fragment that started the save, to
 * AddPreviousMealFragment.onMealSaved.
 */
final class MealSavedAction implements rx.functions.Action1<Meal> {
    private final AddPreviousMealFragment fragment;

    private MealSavedAction(AddPreviousMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<Meal> create(AddPreviousMealFragment fragment) {
        return new MealSavedAction(fragment);
    }

    @Override
    public void call(Meal meal) {
        AddPreviousMealFragment.onMealLoaded(fragment, meal);
    }
}
