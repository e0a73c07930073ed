/*
 * Rx no-argument action that calls FoodDiaryFragment.applyRefreshedNutritionModel with the
 * fragment given to create; it keeps no other state, and each create returns a new instance.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FoodDiaryRetryAction implements rx.functions.Action0 {

    private final FoodDiaryFragment fragment;

    private FoodDiaryRetryAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(FoodDiaryFragment fragment){
        return new FoodDiaryRetryAction(fragment);
    }

    @Override
    public void call(){
        FoodDiaryFragment.applyRefreshedNutritionModel(fragment);
    }
}
