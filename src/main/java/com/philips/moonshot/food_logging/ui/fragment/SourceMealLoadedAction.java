package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

/**
 * Passes the loaded source meal, together with the fragment that asked for it, to
 * AddPreviousMealFragment.onMealLoaded.
 */
final class SourceMealLoadedAction implements rx.functions.Action1<Meal> {
    private final AddPreviousMealFragment fragment;

    private SourceMealLoadedAction(AddPreviousMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<Meal> create(AddPreviousMealFragment fragment) {
        return new SourceMealLoadedAction(fragment);
    }

    @Override
    public void call(Meal meal) {
        AddPreviousMealFragment.onMealLoaded(fragment, meal);
    }
}
