/*
 * Stateless shared Func2 that packs a FavouriteMeal and a raw List into a support-library Pair, in
 * that order. The List's elements are not inspected, and a mismatched first argument throws
 * ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;

import java.util.List;

final class FavouriteMealPairFunc implements rx.functions.Func2 {

    private static final FavouriteMealPairFunc instance = new FavouriteMealPairFunc();

    private FavouriteMealPairFunc() { }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object favourite, final Object ids) {
        return new android.support.v4.util.Pair<>((FavouriteMeal) favourite, (List) ids);
    }

}
