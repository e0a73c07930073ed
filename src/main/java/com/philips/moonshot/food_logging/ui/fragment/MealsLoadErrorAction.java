/*
 * This is a singleton Action1 for error callbacks: instance() always returns the same object, and
 * call casts its argument to Throwable.
 */
package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler that passes meal errors to FoodDiaryFragment.logMealError.
 */
final class MealsLoadErrorAction implements rx.functions.Action1 {

    private static final MealsLoadErrorAction instance = new MealsLoadErrorAction();

    private MealsLoadErrorAction(){
    }

    public static rx.functions.Action1 instance(){
        return instance;
    }

    @Override
    public void call(Object object){
        // A non-Throwable argument fails here with ClassCastException.
        FoodDiaryFragment.logMealError((Throwable) object);
    }
}
