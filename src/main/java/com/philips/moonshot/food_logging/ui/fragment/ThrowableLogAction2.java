package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler that passes meal errors to FoodDiaryFragment.logMealError.
 */
final class ThrowableLogAction2 implements rx.functions.Action1 {

    private static final ThrowableLogAction2 instance = new ThrowableLogAction2();

    private ThrowableLogAction2(){
    }

    public static rx.functions.Action1 instance(){
        return instance;
    }

    @Override
    public void call(Object object){
        FoodDiaryFragment.logMealError((Throwable) object);
    }
}
