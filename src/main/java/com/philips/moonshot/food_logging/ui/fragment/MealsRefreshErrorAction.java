/*
 * Singleton error callback: the private constructor makes instance() the only way to get it, and
 * call casts its argument to Throwable.
 */
package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler that routes refresh failures to FoodDiaryFragment.logRefreshMealsError.
 */
final class MealsRefreshErrorAction implements rx.functions.Action1 {

    private static final MealsRefreshErrorAction instance = new MealsRefreshErrorAction();

    private MealsRefreshErrorAction(){
    }

    public static rx.functions.Action1 instance(){
        return instance;
    }

    @Override
    public void call(Object object){
        // A non-Throwable argument fails with a ClassCastException before logging.
        FoodDiaryFragment.logRefreshMealsError((Throwable) object);
    }
}
