/*
 * Rx per-item action that casts each emitted value to Meal and passes it to the captured
 * fragment's countMeal; a value of another type throws ClassCastException, while null passes
 * through the cast unchanged.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

final class MealDisplayAction implements rx.functions.Action1 {

    private final FoodDiaryFragment fragment;

    private MealDisplayAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(FoodDiaryFragment fragment){
        return new MealDisplayAction(fragment);
    }

    @Override
    public void call(Object object){
        this.fragment.countMeal((Meal) object);
    }
}
