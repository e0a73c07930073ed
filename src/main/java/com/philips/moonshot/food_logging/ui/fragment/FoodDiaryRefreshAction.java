package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Tells the held FoodDiaryFragment that a refresh has completed; no result is passed along.
 */
final class FoodDiaryRefreshAction implements d.c.a_2 {

    private final FoodDiaryFragment fragment;

    private FoodDiaryRefreshAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static d.c.a_2 create(FoodDiaryFragment fragment){
        return new FoodDiaryRefreshAction(fragment);
    }

    @Override
    public void a(){
        FoodDiaryFragment.onRefreshCompleted(fragment);
    }
}
