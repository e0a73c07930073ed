/*
 * Rx per-item action used by EditMealFragment.loadData. Each emitted value is cast to Meal and
 * handed to onMealLoaded, where a null meal makes the screen go back.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

final class MealLoadedCallback implements rx.functions.Action1 {

    private final EditMealFragment fragment;

    private MealLoadedCallback(EditMealFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(EditMealFragment fragment){
        return new MealLoadedCallback(fragment);
    }

    @Override
    public void call(Object object){
        EditMealFragment.onMealLoaded(fragment, (Meal) object);
    }
}
