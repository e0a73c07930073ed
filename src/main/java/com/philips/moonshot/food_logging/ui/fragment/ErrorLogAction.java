package com.philips.moonshot.food_logging.ui.fragment;

/**
 * A single shared instance that forwards errors to BaseSingleFoodItemFragment.logError. An
 * argument that is not a Throwable fails the cast.
 */
final class ErrorLogAction implements rx.functions.Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object throwable) {
        BaseSingleFoodItemFragment.logError((Throwable) throwable);
    }

}
