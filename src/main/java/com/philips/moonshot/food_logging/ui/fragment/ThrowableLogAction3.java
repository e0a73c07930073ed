package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler that routes refresh failures to FoodDiaryFragment.logRefreshError.
 */
final class ThrowableLogAction3 implements rx.functions.Action1 {

    private static final ThrowableLogAction3 instance = new ThrowableLogAction3();

    private ThrowableLogAction3(){
    }

    public static rx.functions.Action1 instance(){
        return instance;
    }

    @Override
    public void call(Object object){
        FoodDiaryFragment.logRefreshMealsError((Throwable) object);
    }
}
