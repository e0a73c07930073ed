package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;

/**
 * Routes an updated Meal to FoodDiaryFragment.updateMealSummary; the argument is cast, so it must
 * be a Meal or null.
 */
final class MealUpdateAction implements rx.functions.Action1 {

    private final FoodDiaryFragment fragment;

    private MealUpdateAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(FoodDiaryFragment fragment){
        return new MealUpdateAction(fragment);
    }

    @Override
    public void call(Object object){
        FoodDiaryFragment.addMealToSummary(fragment, (Meal) object);
    }
}
