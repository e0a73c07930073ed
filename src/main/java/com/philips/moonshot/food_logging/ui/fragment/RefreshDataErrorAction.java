/*
 * Singleton error callback whose call casts each argument to Throwable; instance() always returns
 * the one static object.
 */
package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler that sends refresh failures to FoodDiaryFragment.logRefreshDataError.
 */
final class RefreshDataErrorAction implements rx.functions.Action1 {

    private static final RefreshDataErrorAction instance = new RefreshDataErrorAction();

    private RefreshDataErrorAction(){
    }

    public static rx.functions.Action1 instance(){
        return instance;
    }

    @Override
    public void call(Object object){
        // A non-Throwable argument throws ClassCastException here, and nothing is logged.
        FoodDiaryFragment.logRefreshDataError((Throwable) object);
    }
}
