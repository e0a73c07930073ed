/*
 * Rx no-argument action that calls FoodDiaryFragment.applyNutritionModel with the fragment
 * captured at creation; each create call returns a new instance bound to its own fragment.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FoodDiaryRefreshAction implements rx.functions.Action0 {

    private final FoodDiaryFragment fragment;

    private FoodDiaryRefreshAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(FoodDiaryFragment fragment){
        return new FoodDiaryRefreshAction(fragment);
    }

    @Override
    public void call(){
        FoodDiaryFragment.applyNutritionModel(fragment);
    }
}
