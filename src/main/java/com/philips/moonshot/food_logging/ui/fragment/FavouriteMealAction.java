/*
 * Rx Action1 that casts each value to FavouriteMeal and passes it, with the EditMealFragment
 * captured at creation, to onFavouriteAdded. A value of any other type throws ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;

final class FavouriteMealAction implements rx.functions.Action1 {

    private final EditMealFragment fragment;

    private FavouriteMealAction(final EditMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(final EditMealFragment fragment) {
        return new FavouriteMealAction(fragment);
    }

    @Override
    public void call(final Object value) {
        EditMealFragment.onFavouriteAdded(fragment, (FavouriteMeal) value);
    }

}
