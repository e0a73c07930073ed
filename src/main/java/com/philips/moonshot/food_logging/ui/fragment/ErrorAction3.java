package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance passing each value, cast to Throwable, to
 * AddPreviousMealFragment.logError.
 */
final class ErrorAction3 implements rx.functions.Action1 {

    private static final ErrorAction3 instance = new ErrorAction3();

    private ErrorAction3() { }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(final Object value) {
        AddPreviousMealFragment.logMealLoadError((Throwable) value);
    }

}
