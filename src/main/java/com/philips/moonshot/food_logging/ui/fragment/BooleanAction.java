/*
 * Rx Action1 that casts each emitted value to Boolean and passes it, with the EditMealFragment
 * captured at creation, to onDuplicateChecked. A non-Boolean value throws ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class BooleanAction implements rx.functions.Action1 {

    private final EditMealFragment fragment;

    private BooleanAction(final EditMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(final EditMealFragment fragment) {
        return new BooleanAction(fragment);
    }

    @Override
    public void call(final Object value) {
        EditMealFragment.onDuplicateChecked(fragment, (Boolean) value);
    }

}
