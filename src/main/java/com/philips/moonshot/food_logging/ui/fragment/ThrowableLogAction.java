package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless, so one shared instance serves every caller; passes meal-load errors to logMealError.
 */
final class ThrowableLogAction implements rx.functions.Action1 {

    private static final ThrowableLogAction instance = new ThrowableLogAction();

    private ThrowableLogAction(){
    }

    public static rx.functions.Action1 instance(){
        return instance;
    }

    @Override
    public void call(Object object){
        FoodDiaryFragment.logMealError((Throwable) object);
    }
}
