/*
 * Rx per-item action that keeps a fragment, a meal type and a date from creation. For each emitted
 * value it calls FoodDiaryFragment.openMeal with them plus the value cast to Meal.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.food_logging.MealType;

import java.util.Date;

final class MealLoadedAction implements rx.functions.Action1 {

    private final FoodDiaryFragment fragment;
    private final MealType mealType;
    /**
     * The Date reference is kept, not copied, so a later change to the caller's Date object shows
     * up when the action runs.
     */
    private final Date date;

    private MealLoadedAction(FoodDiaryFragment fragment, MealType mealType, Date date){
        this.fragment = fragment;
        this.mealType = mealType;
        this.date = date;
    }

    public static rx.functions.Action1 create(FoodDiaryFragment fragment, MealType mealType, Date date){
        return new MealLoadedAction(fragment, mealType, date);
    }

    @Override
    public void call(Object object){
        FoodDiaryFragment.openMeal(fragment, mealType, date, (Meal) object);
    }
}
