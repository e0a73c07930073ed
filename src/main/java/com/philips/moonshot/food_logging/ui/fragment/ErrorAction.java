package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance that casts each value to Throwable and passes it to
 * EditMealFragment.logLoadError.
 */
final class ErrorAction implements rx.functions.Action1 {

    private static final ErrorAction instance = new ErrorAction();

    private ErrorAction() { }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(final Object value) {
        EditMealFragment.logLoadError((Throwable) value);
    }

}
