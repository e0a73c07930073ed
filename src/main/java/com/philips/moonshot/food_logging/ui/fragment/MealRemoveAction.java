/*
 * Rx per-item action that casts each value to Meal and passes it, with the fragment captured at
 * creation, to FoodDiaryFragment.addRefreshedMealToSummary; it does nothing else.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

final class MealRemoveAction implements rx.functions.Action1 {

    private final FoodDiaryFragment fragment;

    private MealRemoveAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(FoodDiaryFragment fragment){
        return new MealRemoveAction(fragment);
    }

    @Override
    public void call(Object object){
        FoodDiaryFragment.addRefreshedMealToSummary(fragment, (Meal) object);
    }
}
