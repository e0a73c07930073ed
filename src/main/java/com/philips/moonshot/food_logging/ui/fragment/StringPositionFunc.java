/*
 * Func1 that maps each entered name to the result of EditMealFragment.buildFavouriteObservable,
 * passing the fragment and list position captured at creation. Input that is not a String throws
 * ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class StringPositionFunc implements rx.functions.Func1 {

    private final EditMealFragment fragment;
    private final int position;

    private StringPositionFunc(final EditMealFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static rx.functions.Func1 create(final EditMealFragment fragment, int position) {
        return new StringPositionFunc(fragment, position);
    }

    @Override
    public Object call(final Object name) {
        return EditMealFragment.buildFavouriteObservable(fragment, position, (String) name);
    }

}
