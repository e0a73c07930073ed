/*
 * Runnable that calls FoodDiaryFragment.reloadMeals for the captured fragment; it runs on whatever
 * thread executes it, so the caller posting it chooses the thread.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FoodDiaryReloadRunnable implements Runnable {

    private final FoodDiaryFragment fragment;

    private FoodDiaryReloadRunnable(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static Runnable create(FoodDiaryFragment fragment){
        return new FoodDiaryReloadRunnable(fragment);
    }

    @Override
    public void run(){
        FoodDiaryFragment.reloadMeals(fragment);
    }
}
