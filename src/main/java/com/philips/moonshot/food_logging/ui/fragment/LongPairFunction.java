/*
 * Shared combiner for combineLatest in FavouriteMealFragment.onTopButtonClicked; it puts the meal
 * id first and the part id second, the order FavouriteMealAddMapper reads.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.util.Pair;

final class LongPairFunction implements rx.functions.Func2<Long, Long, Pair<Long, Long>> {
    private static final LongPairFunction INSTANCE = new LongPairFunction();

    private LongPairFunction() {
    }

    public static rx.functions.Func2<Long, Long, Pair<Long, Long>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Pair<Long, Long> call(Long first, Long second) {
        return new Pair<>(first, second);
    }
}
