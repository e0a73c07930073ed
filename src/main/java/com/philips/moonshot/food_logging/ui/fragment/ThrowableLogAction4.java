package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler that sends cleanup failures to FoodDiaryFragment.logCleanupError.
 */
final class ThrowableLogAction4 implements rx.functions.Action1 {

    private static final ThrowableLogAction4 instance = new ThrowableLogAction4();

    private ThrowableLogAction4(){
    }

    public static rx.functions.Action1 instance(){
        return instance;
    }

    @Override
    public void call(Object object){
        FoodDiaryFragment.logRefreshDataError((Throwable) object);
    }
}
