/*
 * Rx Action1 that casts each value to Throwable and passes it, with the EditMealFragment captured
 * at creation, to hideProgressOnError. Input of another type throws ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class ThrowableAction implements rx.functions.Action1 {

    private final EditMealFragment fragment;

    private ThrowableAction(final EditMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(final EditMealFragment fragment) {
        return new ThrowableAction(fragment);
    }

    @Override
    public void call(final Object value) {
        EditMealFragment.hideProgressOnError(fragment, (Throwable) value);
    }

}
