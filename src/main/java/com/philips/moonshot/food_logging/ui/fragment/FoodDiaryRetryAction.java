package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Callback that asks the held FoodDiaryFragment to retry loading its meals.
 */
final class FoodDiaryRetryAction implements d.c.a_2 {

    private final FoodDiaryFragment fragment;

    private FoodDiaryRetryAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static d.c.a_2 create(FoodDiaryFragment fragment){
        return new FoodDiaryRetryAction(fragment);
    }

    @Override
    public void a(){
        FoodDiaryFragment.retryLoadingMeals(fragment);
    }
}
