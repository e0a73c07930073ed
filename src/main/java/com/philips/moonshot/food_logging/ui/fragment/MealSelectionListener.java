/*
 * Adapts the meals adapter's click callback to FoodDiaryFragment, so each clicked MealType goes to
 * the static onMealTypeSelected together with the fragment captured when the listener was created.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.ui.adapter.MealsAdapter;

final class MealSelectionListener implements MealsAdapter.OnMealClickListener {

    private final FoodDiaryFragment fragment;

    private MealSelectionListener(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so callers only get the listener interface through this factory.
     */
    public static MealsAdapter.OnMealClickListener create(FoodDiaryFragment fragment){
        return new MealSelectionListener(fragment);
    }

    @Override
    public void onMealClicked(MealType type){
        FoodDiaryFragment.onMealTypeSelected(fragment, type);
    }
}
