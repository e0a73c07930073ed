/*
 * Rx per-item action that casts each value to Meal and passes it to EditMealFragment.onMealSaved,
 * which refreshes the parts list or, for a null meal, backs out of the screen.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

final class MealSaveCallback implements rx.functions.Action1 {

    private final EditMealFragment fragment;

    private MealSaveCallback(EditMealFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(EditMealFragment fragment){
        return new MealSaveCallback(fragment);
    }

    @Override
    public void call(Object object){
        EditMealFragment.onMealSaved(fragment, (Meal) object);
    }
}
