/*
 * Shared stateless error handler that casts each value to Throwable and passes it to
 * AddPreviousMealFragment.logAddMealError; a non-Throwable value throws ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FavouriteErrorLogAction implements rx.functions.Action1 {

    private static final FavouriteErrorLogAction instance = new FavouriteErrorLogAction();

    private FavouriteErrorLogAction(){
    }

    public static rx.functions.Action1 instance() {
        return instance;
    }

    @Override
    public void call(Object object){
        AddPreviousMealFragment.logAddMealError((Throwable) object);
    }
}
