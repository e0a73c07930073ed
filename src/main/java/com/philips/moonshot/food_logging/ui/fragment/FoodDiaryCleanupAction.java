/*
 * Rx no-argument action holding one FoodDiaryFragment; each call runs that fragment's
 * refreshMeals, so it can be passed wherever an Action0 is expected.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FoodDiaryCleanupAction implements rx.functions.Action0 {

    private final FoodDiaryFragment fragment;

    private FoodDiaryCleanupAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(FoodDiaryFragment fragment){
        return new FoodDiaryCleanupAction(fragment);
    }

    @Override
    public void call(){
        fragment.refreshMeals();
    }
}
