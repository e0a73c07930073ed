package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance passing each value, cast to Throwable, to
 * EditMealFragment.handleFavouriteError.
 */
final class ErrorAction2 implements rx.functions.Action1 {

    private static final ErrorAction2 instance = new ErrorAction2();

    private ErrorAction2() { }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(final Object value) {
        EditMealFragment.logFavouriteAddError((Throwable) value);
    }

}
